package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Scroll listener selected by an index */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    private static String[] stringTable;

    /** listener index */
    public final int index;
    /** captured value */
    public final Object object;

    /**
     * Constructs ScrollListener
     *
     * @param index the index
     * @param object the object
     */
    public ScrollListener(int index, Object object) {
        this.index = index;
        this.object = object;
    }

    /** {@inheritDoc} */
    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    /** {@inheritDoc} */
    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);

}
