/*
 * A Runnable holding a BaseConfigCallback and an int index, both fixed at construction. Its run
 * method is native.
 */
package com.cg004.iptvplayer;

    public final class IndexedRunnable implements Runnable {
        public final int index;
        public final BaseConfigCallback owner;
        public IndexedRunnable(BaseConfigCallback owner, int index) {
            this.index = index;
            this.owner = owner;
        }
        @Override public final native void run();
    }
