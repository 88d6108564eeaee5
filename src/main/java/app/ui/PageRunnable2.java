package app.ui;

/** Runnable bound to a SearchFragment2 */
public final class PageRunnable2 implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final SearchFragment2 owner;
    /** page value */
    public final int page;

    /**
     * Constructs PageRunnable2
     *
     * @param fragment the SearchFragment2
     * @param page the page
     * @param index the index
     */
    public PageRunnable2(SearchFragment2 fragment, int page, int index) {
        this.index = index;
        this.owner = fragment;
        this.page = page;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
