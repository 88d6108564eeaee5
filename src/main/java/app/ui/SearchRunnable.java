package app.ui;

public final class SearchRunnable implements Runnable {
    private static String[] stringPool;
    public final SearchFragment fragment;
    public final int type;
    public final int index;

    public SearchRunnable(SearchFragment searchFragment, int i, int i2) {
        this.type = i2;
        this.fragment = searchFragment;
        this.index = i;
    }

    @Override
    public final native void run();
}
