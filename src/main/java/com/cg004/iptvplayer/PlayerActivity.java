/*
 * Plays one stream with ExoPlayer, tied to the activity lifecycle. onCreate builds the player,
 * attaches it to the view and a PlayerListener, and prepares the item. onStart plays, onStop
 * pauses, and onDestroy releases it, so the same player instance lives from onCreate to onDestroy.
 */
package com.cg004.iptvplayer;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import base.BaseActivity;

public class PlayerActivity extends BaseActivity {
    private static String[] stringPool;
    public PlayerView playerView;
    public ExoPlayer player;
    public String streamUrl;
    public ProgressBar loadingBar;

    /** Plays the live stream in "video_url". */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_player);
        playerView = findViewById(R.id.playerView);
        loadingBar = findViewById(R.id.loadingBar);
        streamUrl = getIntent().getStringExtra("video_url");
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.addListener(new PlayerListener(this));
        player.setMediaItem(MediaItem.fromUri(streamUrl));
        // prepare starts loading; playback itself begins only when onStart calls play.
        player.prepare();
    }

    @Override
    public final void onStart() {
        super.onStart();
        player.play();
    }

    @Override
    public final void onStop() {
        // Pausing keeps the prepared media, so returning to the screen resumes without rebuilding;
        // release happens only in onDestroy.
        player.pause();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
