package app.callbacks;

import android.view.View;

import java.util.ArrayList;

/**
 * A menu whose submenus open in their own windows next to each other: m holds a
 * MenuWindowHolder for each window shown, t is the view it is anchored to.
 */
public final class CascadingMenu {
    public final ArrayList m = new ArrayList();
    public View t;

    /** Whether the menu is showing, that is its first window. */
    public final boolean b() {
        return !m.isEmpty() && ((MenuWindowHolder) m.get(0)).a.isShowing();
    }

    public final void dismiss() {
        for (Object window : m) {
            ((MenuWindowHolder) window).a.dismiss();
        }
        m.clear();
    }
}
