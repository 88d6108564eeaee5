/*
 * Dialog fragment that shows a WebView with a progress bar and holds a DialogCallback, the
 * interface HomeFragment implements. Dialog creation, view creation, attaching and start handling
 * are native.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import android.content.Context;

public class WebDialogFragment extends androidx.fragment.app.DialogFragment {
    private static String[] stringPool;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Not set by any constructor, so it stays null until assigned.
     */
    public DialogCallback callback;

    @Override
    public final native void onStart();

    @Override
    public final native Dialog onCreateDialog(Bundle bundle);

    @Override
    public final native void onAttach(Context context);

    @Override
    public final native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
}
