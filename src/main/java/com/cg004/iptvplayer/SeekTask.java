/*
 * Runnable bound to the VOD player screen that jumps playback by a fixed step and then refreshes
 * the time shown.
 */
package com.cg004.iptvplayer;

import androidx.media3.exoplayer.ExoPlayer;

public final class SeekTask
implements Runnable {
    private static final long SEEK_STEP_MS = 10000;
    public final int index;
    public final VodPlayerActivity activity;

    public SeekTask(VodPlayerActivity vodPlayerActivity, int index) {
        this.index = index;
        this.activity = vodPlayerActivity;
    }

    /** Index 0 seeks 10 s back, index 1 10 s forward, within the media, and shows the new time. */
    @Override
    public final void run() {
        ExoPlayer player = activity.player;
        // Any index other than 0 steps forward; at a position of 4000 ms, index 0 gives a target
        // of -6000 ms.
        long target = player.getCurrentPosition() + (index == 0 ? -SEEK_STEP_MS : SEEK_STEP_MS);
        // When the duration is unknown or not positive, Long.MAX_VALUE leaves no upper limit on
        // the target.
        long end = player.getDuration() > 0 ? player.getDuration() : Long.MAX_VALUE;
        // Clamping keeps the target between 0 and end: -6000 becomes 0, and 95000 with a 90000 ms
        // duration becomes 90000.
        player.seekTo(Math.max(0, Math.min(target, end)));
        activity.showTime();
    }
}
