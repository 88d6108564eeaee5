/*
 * Animation listener bound to a FullscreenPlayerActivity. Its start, repeat and end callbacks are
 * all native, and the activity reference, set once by the constructor, is its only state.
 */
package com.cg004.iptvplayer;

import android.view.animation.Animation;

public final class FullscreenAnimationListener implements Animation.AnimationListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public FullscreenAnimationListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAnimationEnd(Animation animation);

    @Override
    public final native void onAnimationRepeat(Animation animation);

    @Override
    public final native void onAnimationStart(Animation animation);
}
