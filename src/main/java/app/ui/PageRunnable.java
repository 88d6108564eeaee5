package app.ui;

public final class PageRunnable implements Runnable {
    private static String[] stringPool;
    public final SeriesFragment fragment;
    public final int type;

    public PageRunnable(SeriesFragment seriesFragment, int i) {
        this.type = i;
        this.fragment = seriesFragment;
    }

    @Override
    public final native void run();
}
