/*
 * Runnable holding a ChannelListFragment, an int index and a type code, all set once, for its
 * native run method.
 */
package app.ui;

public final class IndexedRunnable implements Runnable {
    private static String[] stringPool;
    public final ChannelListFragment fragment;
    public final int index;
    public final int type;

    public IndexedRunnable(ChannelListFragment channelListFragment, int index, int type) {
        this.type = type;
        this.fragment = channelListFragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
