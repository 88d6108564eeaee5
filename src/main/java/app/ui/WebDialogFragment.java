package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.activity.BaseActivity;

public class WebDialogFragment extends androidx.fragment.app.l_2 {
    private static String[] stringPool;
    public WebView webView;
    public ProgressBar progressBar;
    public DialogCallback callback;

    @Override
    public final native void C();

    @Override
    public final native Dialog R(Bundle bundle);

    @Override
    public final native void t(BaseActivity baseActivity);

    @Override
    public final native View v(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
}
