/*
 * One object answers four adapter callbacks for FullscreenPlayerActivity. A channel click plays
 * the channel, a channel selection shows its info, a category choice switches category, and an EPG
 * event choice fills the three EPG text views. It holds no state besides the activity and forwards
 * each call straight to it.
 */
package com.cg004.iptvplayer;

import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import adapters.CategorySelectionListener;
import adapters.EpgEventListener;
import adapters.OnChannelClickListener;
import adapters.OnChannelSelectedListener;

public final class FullscreenListeners implements EpgEventListener,
    OnChannelClickListener, OnChannelSelectedListener, CategorySelectionListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public FullscreenListeners(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelClick(Canal canal, int index) {
        activity.playChannel(canal);
    }

    @Override
    public void onChannelSelected(Canal canal) {
        activity.showChannelInfo(canal);
    }

    @Override
    public void onCategorySelected(Categoria categoria, int index) {
        // The adapter index is ignored and the position is looked up again in
        // activity.categoryItems, so a categoria missing from that list passes -1.
        activity.selectCategory(activity.categoryItems.indexOf(categoria));
    }

    @Override
    public void onEventSelected(EpgEvent epgEvent) {
        activity.epgTimeText.setText(epgEvent.getStartHour() + " - " + epgEvent.getStopHour());
        activity.epgTitleText.setText(epgEvent.getTitle());
        activity.epgDescText.setText(epgEvent.getDesc());
    }
}
