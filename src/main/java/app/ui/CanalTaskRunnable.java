package app.ui;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

/** Runnable bound to a ChannelPlayerFragment and a channel */
public final class CanalTaskRunnable implements Runnable {

    private static String[] stringTable;

    /** action index */
    public final int index;
    /** owning fragment */
    public final ChannelPlayerFragment owner;
    /** page value */
    public final int page;
    /** channel */
    public final Canal canal;

    /**
     * Constructs CanalTaskRunnable
     *
     * @param fragment the ChannelPlayerFragment
     * @param page the page
     * @param canal the channel
     * @param index the index
     */
    public CanalTaskRunnable(ChannelPlayerFragment fragment, int page, Canal canal, int index) {
        this.index = index;
        this.owner = fragment;
        this.page = page;
        this.canal = canal;
    }

    /** {@inheritDoc} */
    @Override
    public final native void run();

}
