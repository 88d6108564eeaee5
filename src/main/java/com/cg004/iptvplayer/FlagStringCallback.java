/*
 * A ResultCallback that keeps the caller's boolean array together with an index into it, both
 * fixed at construction; onResult is declared native.
 */
package com.cg004.iptvplayer;

public final class FlagStringCallback implements ResultCallback {
    private static String[] stringTable;
    public final int index;
    public final boolean[] flags;

    public FlagStringCallback(boolean[] flags, int index) {
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final native void onResult(String value);
}
