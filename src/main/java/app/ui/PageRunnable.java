/*
 * Runnable holding a SeriesFragment and a type code, which its native run method reads.
 */
package app.ui;

public final class PageRunnable implements Runnable {
    private static String[] stringPool;
    public final SeriesFragment fragment;
    public final int type;

    public PageRunnable(SeriesFragment seriesFragment, int type) {
        this.type = type;
        this.fragment = seriesFragment;
    }

    @Override
    public final native void run();
}
