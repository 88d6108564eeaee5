/*
 * Runnable bound to the fullscreen sports screen, whose index chooses the action to take.
 */
package com.cg004.iptvplayer;

import android.view.View;

public final class SportsIndexedRunnable
implements Runnable {
    public final int index;
    public final FullscreenSportsActivity activity;

    public SportsIndexedRunnable(FullscreenSportsActivity fullscreenSportsActivity, int index) {
        this.index = index;
        this.activity = fullscreenSportsActivity;
    }

    /** Index 0 hides the channel overlay. */
    @Override
    public final void run() {
        // Any index other than 0 does nothing; GONE also frees the overlay's layout space, unlike
        // INVISIBLE.
        if (index == 0) {
            activity.overlayLayout.setVisibility(View.GONE);
        }
    }
}
