/*
 * A Runnable that carries one boolean fixed at construction; run is declared native.
 */
package com.cg004.iptvplayer;

public final class BooleanRunnable implements Runnable {
    private static String[] stringTable;
    public final boolean enabled;

    public BooleanRunnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final native void run();
}
