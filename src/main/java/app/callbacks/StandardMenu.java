package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/** A menu in one popup window m, anchored to the view r. */
public final class StandardMenu {
    public final ListPopupWindow m;
    public final View r;

    public StandardMenu(ListPopupWindow window, View anchor) {
        this.m = window;
        this.r = anchor;
    }

    /** Whether the menu is showing. */
    public final boolean b() {
        return m.isShowing();
    }

    public final void dismiss() {
        m.dismiss();
    }
}
