package app.callbacks;

import android.view.View;

import java.util.ArrayList;

/**
 * A menu whose submenus open in their own windows next to each other: showingMenus holds a
 * MenuWindowHolder for each window shown, shownAnchorView is the view it is anchored to.
 */
public final class CascadingMenu {
    public final ArrayList showingMenus = new ArrayList();
    public View shownAnchorView;

    /** Whether the menu is showing, that is its first window. */
    public final boolean isShowing() {
        return !showingMenus.isEmpty() && ((MenuWindowHolder) showingMenus.get(0)).window.isShowing();
    }

    public final void dismiss() {
        for (Object window : showingMenus) {
            ((MenuWindowHolder) window).window.dismiss();
        }
        showingMenus.clear();
    }
}
