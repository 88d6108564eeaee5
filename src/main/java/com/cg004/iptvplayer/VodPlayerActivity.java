/*
 * Plays one video stream with ExoPlayer and remembers where playback stopped. onCreate reads the
 * URL and title from the intent, restores the last position saved under that URL in the
 * PREFIXED_VALUE preferences, and starts playback there. onPause pauses and writes the position
 * back under the same key, and onResume restarts only a player that onPause paused. uiHandler runs
 * the seek tasks posted by the D-pad and media keys, and progressHandler drives VodTask to refresh
 * the time text. onDestroy clears the queues of uiHandler and progressHandler before releasing the
 * player.
 */
package com.cg004.iptvplayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.util.ArrayList;

import base.BaseActivity;
import util.TextUtils2;

public class VodPlayerActivity extends BaseActivity {
    private static String[] stringTable;

    /**
     * Preference file name made of BaseConfig.basePrefix plus a decrypted suffix. onCreate and
     * onPause both use it, so the saved positions are found again.
     */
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
    /**
     * Set only by onPause, so onResume calls play only after this activity has paused the player
     * itself.
     */
    public boolean paused = false;

    /**
     * Index 0 is posted for the back keys; seekForwardTask, with index 1, is posted for the
     * forward keys.
     */
    public final SeekTask seekBackTask = new SeekTask(this, 0);

    /**
     * In milliseconds and stored per stream URL; 0 means play from the start.
     */
    public long lastPosition = 0L;
    /**
     * showTime clamps this at 0, so a negative value is shown as 00:00.
     */
    public long duration = 0L;

    public final SeekTask seekForwardTask = new SeekTask(this, 1);

    /**
     * Run with index 0; it reposts itself every second on progressHandler while the player is
     * playing.
     */
    public final VodTask progressTask = new VodTask(this, 0);

    /** Plays "video_url" with its "video_title", from where it was left the last time. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        playerView = findViewById(R.id.playerView);
        loadingBar = findViewById(R.id.loadingBar);
        titleView = findViewById(R.id.titleView);
        statusView = findViewById(R.id.statusView);
        timeView = findViewById(R.id.timeView);
        streamUrl = getIntent().getStringExtra("video_url");
        title = getIntent().getStringExtra("video_title");
        titleView.setText(title);
        // Defaults to 0 when this URL has no saved position, so the first viewing starts at the
        // beginning.
        lastPosition = getSharedPreferences(PREFIXED_VALUE, MODE_PRIVATE).getLong(streamUrl, 0);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.addListener(new VodPlayerListener(this));
        // The second argument is the start position in ms, so playback opens at lastPosition
        // without a separate seek.
        player.setMediaItem(MediaItem.fromUri(streamUrl), lastPosition);
        player.prepare();
        // Playback begins as soon as the player is ready, with no user action.
        player.setPlayWhenReady(true);
    }

    /** Shows position / duration as mm:ss, or h:mm:ss from an hour on. */
    public final void showTime() {
        // Positions are in ms but formatElapsedTime takes seconds: e.g. 3725000 ms becomes 3725 s
        // and is shown as 1:02:05.
        timeView.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000) + " / "
                + DateUtils.formatElapsedTime(Math.max(0, duration) / 1000));
    }

    public final native void w(ViewGroup rootView);

    public final native void u(int imageId, int index, String message);

    public final native void s(String contentId);

    public final native void x(long positionMs, String msg, boolean immediate);

    public final native void v(String filePath, String title, int index, int startPositionSeconds, long durationMs);

    /** Pauses and keeps the position, so the next start resumes there; an ended film starts again from 0. */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        player.pause();
        // E.g. pausing at 95000 ms saves 95000, which the next onCreate passes to setMediaItem.
        lastPosition = player.getPlaybackState() == Player.STATE_ENDED ? 0 : player.getCurrentPosition();
        // apply writes in the background, so onPause does not wait on the disk.
        getSharedPreferences(PREFIXED_VALUE, MODE_PRIVATE).edit().putLong(streamUrl, lastPosition).apply();
    }

    @Override
    public final void onDestroy() {
        // Drops pending seeks and the repeating VodTask, so none of them runs against the released
        // player.
        uiHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }

    public final native void t(String filePath, long durationMs);

    @Override
    public final void onResume() {
        super.onResume();
        // Skips play on the first onResume after onCreate, where setPlayWhenReady already starts
        // playback.
        if (paused) {
            paused = false;
            player.play();
        }
    }

    /** Left and rewind seek back, right and fast forward seek forward. */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down is handled. A held key arrives as repeated ACTION_DOWN events, so each
        // repeat posts another seek.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    uiHandler.post(seekBackTask);
                    // Returning true consumes the key, so the views below, including the
                    // PlayerView, never receive it.
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    uiHandler.post(seekForwardTask);
                    return true;
                default:
                    break;
            }
        }
        // All other keys and actions keep their default handling.
        return super.dispatchKeyEvent(event);
    }
}
