package app.callbacks;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles a side sheet toward its target state, one animation frame at a time
 * (DispatchRunnable kind 1): posted tells whether a frame is posted.
 */
public final class SheetSettleTracker {
    public final SideSheetBehavior behavior;
    public final ViewDragHelper dragHelper;
    public final View view;
    public final DispatchRunnable settleTask = new DispatchRunnable(1, this);
    public boolean posted;
    public int targetState;

    public SheetSettleTracker(SideSheetBehavior behavior, ViewDragHelper dragHelper, View view) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.view = view;
    }

    public final void continueSettling(int targetState) {
        this.targetState = targetState;
        if (!posted) {
            view.postOnAnimation(settleTask);
            posted = true;
        }
    }
}
