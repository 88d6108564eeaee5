/*
 * A Function whose behaviour is chosen by an int kind fixed at construction; apply switches on
 * that kind each time it is called.
 */
package com.cg004.iptvplayer;

import com.cg004.dgsiptvunitvtoppro.models.Season;

import java.util.function.Function;

public final class IndexedFunction implements Function {
    private static String[] stringTable;
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    /** Kind 2 gives a season's name; the other kinds are not written here. */
    @Override
    public final Object apply(Object input) {
        switch (index) {
            case 2:
                return ((Season) input).getName();
            default:
                // An unhandled kind fails only when apply runs, not at construction, so a wrong
                // index shows up only once the function is used in a stream or map.
                throw new UnsupportedOperationException("IndexedFunction " + index);
        }
    }
}
