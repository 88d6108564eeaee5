package app.ui;

/** Runnable bound to a SearchFragment */
public final class FetchRunnable implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final SearchFragment owner;

    /**
     * Constructs FetchRunnable
     *
     * @param fragment the SearchFragment
     * @param index the index
     */
    public FetchRunnable(SearchFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
