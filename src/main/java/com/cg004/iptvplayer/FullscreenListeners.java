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
    public native void onChannelClick(Canal canal, int index);

    @Override
    public native void onChannelSelected(Canal canal);

    @Override
    public native void onCategorySelected(Categoria categoria, int index);

    @Override
    public native void onEventSelected(EpgEvent epgEvent);
}
