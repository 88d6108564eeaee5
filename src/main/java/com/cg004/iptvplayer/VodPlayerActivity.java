package com.cg004.iptvplayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.util.ArrayList;

import base.BaseActivity;
import util.TextUtils2;

public class VodPlayerActivity extends BaseActivity {
    public static final String TAG = "VodPlayerActivity";

    private static String[] stringTable;

    public static final String PREFIXED_VALUE = TextUtils2.append(new StringBuilder(), BaseConfig.basePrefix,
            NativeBridge.decrypt(new byte[] {}));

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public final Handler hideHandler = new Handler(Looper.getMainLooper());
    public PlayerView playerView;
    public ProgressBar loadingBar;
    public TextView titleView;
    public TextView statusView;
    public TextView timeView;
    public String mediaPath;
    public int width;
    public int height;
    public final ArrayList items = new ArrayList<>();
    public boolean controlsVisible = false;
    public String title;
    public String contentId;
    public String streamUrl;
    public ExoPlayer player;
    public boolean paused = false;

    public final SeekTask seekBackTask = new SeekTask(this, 0);

    public long lastPosition = 0L;
    public long duration = 0L;

    public final SeekTask seekForwardTask = new SeekTask(this, 1);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void w(ViewGroup rootView);

    public final native void u(int imageId, int index, String message);

    public final native void s(String contentId);

    public final native void x(long positionMs, String msg, boolean immediate);

    public final native void v(String filePath, String title, int index, int startPositionSeconds, long durationMs);

    @Override
    public final native void onPause();

    @Override
    public final native void onDestroy();

    public final native void t(String filePath, long durationMs);

    @Override
    public final native void onResume();

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);
}
