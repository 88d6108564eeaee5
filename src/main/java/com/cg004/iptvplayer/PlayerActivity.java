package com.cg004.iptvplayer;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import base.BaseActivity;

public class PlayerActivity extends BaseActivity {
    private static String[] stringPool;
    public PlayerView playerView;
    public ExoPlayer player;
    public String streamUrl;
    public ProgressBar loadingBar;

    @Override
    public final native void onCreate(Bundle bundle);

    @Override
    public final native void onStart();

    @Override
    public final native void onStop();

    @Override
    public final native void onDestroy();
}
