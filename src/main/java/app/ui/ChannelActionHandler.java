package app.ui;

import adapters.CategorySelectionListener;
import adapters.OnChannelClickListener;
import adapters.OnChannelSelectedListener;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;

/** Listener for channel and category events of a ChannelListFragment */
public final class ChannelActionHandler implements OnChannelClickListener, OnChannelSelectedListener, CategorySelectionListener {

    private static String[] stringTable;

    /** owning fragment */
    public final ChannelListFragment fragment;

    /**
     * Constructs ChannelActionHandler
     *
     * @param fragment ChannelListFragment instance
     */
    public ChannelActionHandler(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    /** {@inheritDoc} */
    @Override
    public native void onChannelClick(Canal channel, int position);

    /** {@inheritDoc} */
    @Override
    public native void onChannelSelected(Canal channel);

    /** {@inheritDoc} */
    @Override
    public native void onCategorySelected(Categoria category, int position);
}
