/*
 * Runnable holding a SearchFragment, an int index and a type code, set once at construction, for
 * its native run method.
 */
package app.ui;

public final class SearchRunnable implements Runnable {
    private static String[] stringPool;
    public final SearchFragment fragment;
    public final int type;
    public final int index;

    public SearchRunnable(SearchFragment searchFragment, int index, int type) {
        this.type = type;
        this.fragment = searchFragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
