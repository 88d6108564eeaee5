package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Editor action listener bound to a fragment */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    private static String[] stringTable;

    /** action index */
    public final int actionId;
    /** owning fragment */
    public final Fragment fragment;

    /**
     * Constructs EditorActionListener
     *
     * @param id the id
     * @param fragment Fragment instance
     */
    public EditorActionListener(int id, Fragment fragment) {
        this.actionId = id;
        this.fragment = fragment;
    }

    /** {@inheritDoc} */
    @Override
    public final native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

}
