package com.cg004.iptvplayer;

import adapters.OnChannelClickListener;
import adapters.OnChannelSelectedListener;
import com.cg004.dgsiptvunitvtoppro.models.Canal;

/**
 * One object handles both click and selection events, routing each to native code with the same
 * activity.
 */
public final class FullscreenChannelListener
implements OnChannelClickListener,
OnChannelSelectedListener {
    public final FullscreenSportsActivity activity;

    public FullscreenChannelListener(FullscreenSportsActivity fullscreenSportsActivity) {
        this.activity = fullscreenSportsActivity;
    }

    @Override
    public native void onChannelClick(Canal canal, int position);

    @Override
    public native void onChannelSelected(Canal canal);
}
