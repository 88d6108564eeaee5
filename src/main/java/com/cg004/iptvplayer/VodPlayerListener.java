package com.cg004.iptvplayer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import android.content.Context;
import android.view.View;

/**
 * Shows the VOD player's state: loading, playing or paused, the time, the end and errors.
 * The activity reference is kept so those handlers can reach the player screen. While this listener is registered with a
 * player, it keeps that activity reachable.
 */
public final class VodPlayerListener
implements Player.Listener {
    public final VodPlayerActivity activity;

    public VodPlayerListener(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        activity.statusView.setText(isPlaying ? R.string.player_playing : R.string.player_paused);
        activity.progressHandler.removeCallbacks(activity.progressTask);
        activity.progressHandler.post(activity.progressTask);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        activity.loadingBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (playbackState == Player.STATE_BUFFERING) {
            activity.statusView.setText(R.string.player_loading);
        } else if (playbackState == Player.STATE_READY) {
            activity.duration = activity.player.getDuration();
            activity.statusView.setText(activity.player.isPlaying() ? R.string.player_playing : R.string.player_paused);
            activity.showTime();
        } else if (playbackState == Player.STATE_ENDED) {
            activity.getSharedPreferences(VodPlayerActivity.PREFIXED_VALUE, Context.MODE_PRIVATE).edit().remove(activity.streamUrl).apply();
            activity.finish();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.statusView.setText(activity.getString(R.string.player_error, error.getErrorCodeName()));
    }
}
