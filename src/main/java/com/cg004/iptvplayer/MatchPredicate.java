/*
 * Predicate over raw objects, tied to a FullscreenPlayerActivity and a video content filter index.
 * Its native test decides what matches.
 */
package com.cg004.iptvplayer;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {

    private static String[] stringTable;
    public final int index;
    public final FullscreenPlayerActivity activity;

    public MatchPredicate(FullscreenPlayerActivity activity, int videoContentFilterIndex) {
        this.index = videoContentFilterIndex;
        this.activity = activity;
    }

    @Override
    public final native boolean test(Object src);
}
