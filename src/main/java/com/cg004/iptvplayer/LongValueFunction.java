package com.cg004.iptvplayer;

import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import java.util.function.ToLongFunction;

public final class LongValueFunction implements ToLongFunction {
    private static String[] lookupStrings;

    /** An EPG event's start, for sorting events by time. */
    @Override
    public final long applyAsLong(Object event) {
        return ((EpgEvent) event).getStartTimeMillis();
    }

}
