package app.ui;

import android.view.View;

/** Click listener bound to a SearchDialogFragment */
public final class ClickHandler implements View.OnClickListener {

    private static String[] stringTable;

    /** action index */
    public final int position;
    /** owning dialog */
    public final SearchDialogFragment owner;

    /**
     * Constructs ClickHandler
     *
     * @param dialog SearchDialogFragment instance
     * @param position the position
     */
    public ClickHandler(SearchDialogFragment dialog, int position) {
        this.position = position;
        this.owner = dialog;
    }

    /** {@inheritDoc} */
    @Override
    public final native void onClick(View v);

}
