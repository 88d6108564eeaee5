package app.callbacks;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles a side sheet toward its target state b, one animation frame at a time
 * (DispatchRunnable kind 1): c tells whether a frame is posted, e is the sheet's behavior.
 */
public final class SheetSettleTracker {
    public final SideSheetBehavior e;
    public final ViewDragHelper dragHelper;
    public final View view;
    public final DispatchRunnable settleTask = new DispatchRunnable(1, this);
    public boolean c;
    public int b;

    public SheetSettleTracker(SideSheetBehavior behavior, ViewDragHelper dragHelper, View view) {
        this.e = behavior;
        this.dragHelper = dragHelper;
        this.view = view;
    }

    public final void a(int targetState) {
        this.b = targetState;
        if (!c) {
            view.postOnAnimation(settleTask);
            c = true;
        }
    }
}
