/*
 * Home screen fragment that keeps eight CardView slots plus title, subtitle, detail and status
 * text views and status and logo images as public fields for its native methods to fill and use.
 * It implements AtualizacaoTask and DialogCallback, so other objects can call back into it. View
 * creation and activity-result handling are also native.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class HomeFragment extends androidx.fragment.app.Fragment implements AtualizacaoTask, DialogCallback {
    private static String[] stringPool;
    public CardView firstCard;
    public CardView secondCard;
    public CardView thirdCard;
    public CardView fourthCard;
    public CardView fifthCard;
    public CardView sixthCard;
    public CardView seventhCard;
    public CardView eighthCard;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView statusImage;
    public ImageView logoImage;
    public TextView detailText;
    public TextView statusText;

    public final native void Q(ImageView imageView, String str, String str2);

    public final native void R(boolean z);

    public final native void S(View view);

    public final native void T();

    public final native void U();

    public final native void V();

    @Override
    public final native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public final native void onActivityResult(int i, int i2, Intent intent);
}
