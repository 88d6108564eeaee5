package app.ui;

/** Runnable bound to a GridFragment */
public final class WorkRunnable implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final GridFragment owner;

    /**
     * Constructs WorkRunnable
     *
     * @param fragment the GridFragment
     * @param index the index
     */
    public WorkRunnable(GridFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
