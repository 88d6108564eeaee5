/*
 * Fragment that hosts a ViewPager2 and a WebView and owns a main-thread Handler and a two-thread
 * executor, so work can run off the UI thread and then be posted back. Its lifecycle methods are
 * native, as are the static helpers that turn a JSONObject into a list and map one string to
 * another.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class MainFragment extends androidx.fragment.app.Fragment {
    private static String[] stringPool;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread no matter which
     * thread posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most two tasks run at once; further submissions wait in the executor's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public ViewPager2 viewPager;
    public WebView webView;
    public GenericRunnable runnable;

    public static native ArrayList R(JSONObject jSONObject);

    public static native String Q(String str);

    @Override
    public final native void onResume();

    @Override
    public final native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public final native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public final native void onDestroyView();

    @Override
    public final native void onPause();
}
