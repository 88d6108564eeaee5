package app.ui;

/** Runnable bound to a SearchFragment2 */
public final class ChannelRunnable implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final SearchFragment2 owner;

    /**
     * Constructs ChannelRunnable
     *
     * @param fragment SearchFragment2 instance
     * @param index the index
     */
    public ChannelRunnable(SearchFragment2 fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
