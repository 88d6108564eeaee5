/*
 * Fragment built around an ExoPlayer shown in a PlayerView, with text, image and layout views, an
 * animation, a TaskRunnable and a source string. Player setup, lifecycle handling and the static
 * factory R, which builds an instance from a string, are native. A retry count, an active flag and
 * the last received byte count with its time are mutable fields that those methods share.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import android.content.Context;
import app.scheduler.TaskRunnable;

public class PlayerFragment extends androidx.fragment.app.Fragment {
    private static String[] stringPool;
    /**
     * Two handlers are kept: mainHandler is bound explicitly to the main looper, while handler
     * uses the looper of the thread that constructs the fragment.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    public TextView textView;
    public ImageView imageView;
    public PlayerView playerView;
    public LinearLayout layout;
    public TaskRunnable task;
    public Animation animation;
    public String source;
    public int retryCount = 0;
    public final Handler handler = new Handler();
    public boolean active = false;
    public long lastRxBytes = 0;
    public long lastRxTime = 0;

    public static native PlayerFragment R(String str);

    @Override
    public final native void onResume();

    @Override
    public final native void onStop();

    public final native void initializePlayer();

    public final native void T(boolean z);

    public final native void U();

    @Override
    public final native void onAttach(Context context);

    @Override
    public final native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public final native void onDestroyView();

    @Override
    public final native void onPause();

    public final native void Q();
}
