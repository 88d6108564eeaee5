/*
 * Runnable pairing a SeriesFragment with an int index and a type code for its native run method.
 */
package app.ui;

public final class PageIndexRunnable implements Runnable {
    private static String[] stringPool;
    public final SeriesFragment fragment;
    public final int index;
    public final int type;

    public PageIndexRunnable(SeriesFragment seriesFragment, int index, int type) {
        this.type = type;
        this.fragment = seriesFragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
