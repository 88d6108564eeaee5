package com.cg004.iptvplayer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MultiTypeAdapter;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvunitvtoppro.models.Filme;

import java.util.ArrayList;

import org.json.JSONObject;

import util.TextUtils2;
import base.BaseActivity;

public class DetalhesFilmeActivity extends BaseActivity {

    private static String[] lookupStrings;

    public static final String PREF_KEY_MOVIE = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));
    public static final String PREFS_NAME = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));
    public static final String[] strings;

    public ImageView posterImage, backdropImage;
    public RecyclerView relatedList;
    public TextView titleText, yearText, genreText, ratingText, durationText, plotText;
    public Button playButton, favoriteButton, trailerButton;
    public ProgressBar loadingBar;

    public SharedPreferences prefs;
    public MultiTypeAdapter adapter;
    public final ArrayList relatedItems = new ArrayList();

    public String currentUrl, currentName;
    public Filme filme;

    public String pendingUrl = null;
    public String pendingTitle = null;
    public String pendingExtra = null;

    static {
        String[] values = new String[7];
        String value5 = NativeBridge.decrypt(new byte[]{});
        String value6 = NativeBridge.decrypt(new byte[]{});
        values[0] = NativeBridge.decrypt(new byte[]{});
        values[1] = NativeBridge.decrypt(new byte[]{});
        values[2] = NativeBridge.decrypt(new byte[]{});
        values[3] = NativeBridge.decrypt(new byte[]{});
        values[4] = NativeBridge.decrypt(new byte[]{});
        values[5] = value5;
        values[6] = value6;
        strings = values;
    }

    @Override
    public final native void onCreate(Bundle bundle);

    public final native void loadDetails();

    public final native void showDetails(JSONObject json);

    @Override
    public final native void onBackPressed();

    public final native void playUrl(String url);

}
