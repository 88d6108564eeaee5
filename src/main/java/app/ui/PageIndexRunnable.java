package app.ui;

public final class PageIndexRunnable implements Runnable {
    private static String[] stringPool;
    public final SeriesFragment fragment;
    public final int index;
    public final int type;

    public PageIndexRunnable(SeriesFragment seriesFragment, int i, int i2) {
        this.type = i2;
        this.fragment = seriesFragment;
        this.index = i;
    }

    @Override
    public final native void run();
}
