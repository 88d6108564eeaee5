/*
 * A Runnable that carries an int kind fixed at construction; run is declared native.
 */
package com.cg004.iptvplayer;

public final class IndexedRunnable2 implements Runnable {
    private static String[] stringTable;
    public final int index;

    public IndexedRunnable2(int index) {
        this.index = index;
    }

    @Override
    public final native void run();
}
