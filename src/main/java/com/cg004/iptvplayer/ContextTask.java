/*
 * Runnable that keeps a Context and an integer index, fixed at construction, for run to use.
 */
package com.cg004.iptvplayer;

import android.content.Context;

public final class ContextTask
implements Runnable {
    public final Context context;
    public final int index;

    public ContextTask(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final native void run();
}
