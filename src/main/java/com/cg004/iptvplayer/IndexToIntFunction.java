/*
 * A ToIntFunction over any object that keeps one int fixed at construction; applyAsInt has no Java
 * body.
 */
package com.cg004.iptvplayer;

import java.util.function.ToIntFunction;

public final class IndexToIntFunction implements ToIntFunction<Object> {
    private static String[] stringPool;
    public final int value;

    public IndexToIntFunction(int value) {
        this.value = value;
    }

    @Override
    public final native int applyAsInt(Object obj);
}
