/*
 * Runnable that carries a FullscreenPlayerActivity, a Canal and a category index for its native
 * run method; the constructor stores the category index as index.
 */
package com.cg004.iptvplayer;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

public final class ChannelTask implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    public final int index;
    public final Canal canal;

    public ChannelTask(FullscreenPlayerActivity activity, Canal canal, int currentCategoryIndex) {
        this.index = currentCategoryIndex;
        this.activity = activity;
        this.canal = canal;
    }

    @Override
    public final native void run();
}
