package app.ui;

public final class IndexedRunnable implements Runnable {
    private static String[] stringPool;
    public final ChannelListFragment fragment;
    public final int index;
    public final int type;

    public IndexedRunnable(ChannelListFragment channelListFragment, int i, int i2) {
        this.type = i2;
        this.fragment = channelListFragment;
        this.index = i;
    }

    @Override
    public final native void run();
}
