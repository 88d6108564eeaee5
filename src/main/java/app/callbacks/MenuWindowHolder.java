package app.callbacks;

import androidx.appcompat.widget.ListPopupWindow;

/** One window of a CascadingMenu. */
public final class MenuWindowHolder {
    public final ListPopupWindow a;

    public MenuWindowHolder(ListPopupWindow window) {
        this.a = window;
    }
}
