package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/** A menu in one popup window, anchored to the view anchorView. */
public final class StandardMenu {
    public final ListPopupWindow popup;
    public final View anchorView;

    public StandardMenu(ListPopupWindow window, View anchor) {
        this.popup = window;
        this.anchorView = anchor;
    }

    /** Whether the menu is showing. */
    public final boolean isShowing() {
        return popup.isShowing();
    }

    public final void dismiss() {
        popup.dismiss();
    }
}
