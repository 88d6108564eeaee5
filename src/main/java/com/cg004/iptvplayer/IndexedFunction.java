package com.cg004.iptvplayer;

import java.util.function.Function;

public final class IndexedFunction implements Function {
    private static String[] stringTable;
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public final native Object apply(Object input);
}
