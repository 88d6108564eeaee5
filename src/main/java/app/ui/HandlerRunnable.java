/*
 * Runnable that carries a MainFragment, an Android Handler and a type code into its native run
 * method.
 */
package app.ui;

import android.os.Handler;

public final class HandlerRunnable implements Runnable {
    private static String[] stringPool;
    public final MainFragment fragment;
    public final Handler handler;
    public final int type;

    public HandlerRunnable(MainFragment mainFragment, Handler handler, int type) {
        this.type = type;
        this.fragment = mainFragment;
        this.handler = handler;
    }

    @Override
    public final native void run();
}
