package com.cg004.iptvplayer;

import adapters.OnChannelClickListener;
import adapters.OnChannelSelectedListener;
import com.cg004.dgsiptvunitvtoppro.models.Canal;

/**
 * One object handles both click and selection events of the sports list: a click plays the
 * channel, a focused row shows its name.
 */
public final class FullscreenChannelListener
implements OnChannelClickListener,
OnChannelSelectedListener {
    public final FullscreenSportsActivity activity;

    public FullscreenChannelListener(FullscreenSportsActivity fullscreenSportsActivity) {
        this.activity = fullscreenSportsActivity;
    }

    @Override
    public void onChannelClick(Canal canal, int position) {
        activity.playChannel(canal);
    }

    @Override
    public void onChannelSelected(Canal canal) {
        activity.channelNameText.setText(canal.getNome());
        activity.showControls();
    }
}
