package com.cg004.iptvplayer;

import java.util.function.ToLongFunction;

public final class LongValueFunction implements ToLongFunction {
    private static String[] lookupStrings;

    @Override
    public final native long applyAsLong(Object obj);

}
