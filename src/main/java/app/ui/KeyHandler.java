package app.ui;

import android.view.KeyEvent;
import android.view.View;

/** Key listener selected by an index */
public final class KeyHandler implements View.OnKeyListener {

    private static String[] stringTable;

    /** action index */
    public final int keyCode;
    /** captured target */
    public final Object target;

    /**
     * Constructs KeyHandler
     *
     * @param keyCode the index
     * @param target the target
     */
    public KeyHandler(int keyCode, Object target) {
        this.keyCode = keyCode;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final native boolean onKey(View v, int keyCode, KeyEvent event);

}
