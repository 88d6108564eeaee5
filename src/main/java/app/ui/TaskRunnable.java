package app.ui;

/** Runnable bound to a ChannelPlayerFragment */
public final class TaskRunnable implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final ChannelPlayerFragment owner;
    /** page value */
    public final int page;

    /**
     * Constructs TaskRunnable
     *
     * @param fragment the ChannelPlayerFragment
     * @param page the page
     * @param index the index
     */
    public TaskRunnable(ChannelPlayerFragment fragment, int page, int index) {
        this.index = index;
        this.owner = fragment;
        this.page = page;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
