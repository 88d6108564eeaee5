/*
 * A Callable that keeps one int fixed at construction; call has no Java body.
 */
package com.cg004.iptvplayer;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    private static String[] stringPool;
    public final int value;

    public ValueCallable(int value) {
        this.value = value;
    }

    @Override
    public final native Object call();
}
