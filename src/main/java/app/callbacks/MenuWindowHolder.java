/*
 * Pairs a CascadingMenu entry with its ListPopupWindow, which isShowing() and dismiss() reach
 * through window.
 */
package app.callbacks;

import androidx.appcompat.widget.ListPopupWindow;

/** One window of a CascadingMenu. */
public final class MenuWindowHolder {
    public final ListPopupWindow window;

    public MenuWindowHolder(ListPopupWindow window) {
        this.window = window;
    }
}
