package app.ui;

/** Runnable bound to a GridFragment */
public final class IndexRunnable implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final GridFragment owner;
    /** page value */
    public final int page;

    /**
     * Constructs IndexRunnable
     *
     * @param fragment the GridFragment
     * @param page the page
     * @param index the index
     */
    public IndexRunnable(GridFragment fragment, int page, int index) {
        this.index = index;
        this.owner = fragment;
        this.page = page;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
