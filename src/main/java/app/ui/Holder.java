package app.ui;

/** Holds a ChannelPlayerFragment */
public final class Holder {

    private static String[] stringTable;

    /** owning fragment */
    public final ChannelPlayerFragment owner;

    /**
     * Constructs Holder
     *
     * @param fragment the ChannelPlayerFragment instance
     */
    public Holder(ChannelPlayerFragment fragment) {
        this.owner = fragment;
    }

}
