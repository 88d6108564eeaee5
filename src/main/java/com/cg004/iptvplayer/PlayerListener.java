/*
 * Media3 player listener for PlayerActivity that shows the loading bar only while the player is
 * buffering. On a playback error it hides the bar and shows a long toast built from the
 * player_error string and the error code name.
 */
package com.cg004.iptvplayer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import android.view.View;
import android.widget.Toast;

public final class PlayerListener implements Player.Listener {

    private static String[] stringTable;
    public final PlayerActivity activity;

    public PlayerListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Any state other than buffering hides the bar, e.g. STATE_READY or STATE_ENDED.
        activity.loadingBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        activity.loadingBar.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.player_error, error.getErrorCodeName()), Toast.LENGTH_LONG).show();
    }
}
