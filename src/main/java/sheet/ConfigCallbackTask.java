/*
 * Drives a bottom sheet's settle animation. continueSettling records the target state and posts
 * settleTask, a kind 21 TaskRunnable, to the view's next animation frame.
 */
package sheet;

import android.view.View;

import app.scheduler.TaskRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drag.DragHelper;

/** Settles a bottom sheet toward targetState, one animation frame at a time (TaskRunnable kind 21). */
public final class ConfigCallbackTask {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final DragHelper dragHelper;
    public final TaskRunnable settleTask = new TaskRunnable(21, this);
    public boolean posted;
    public int targetState;

    public ConfigCallbackTask(BottomSheetBehavior behavior, View view, DragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /**
     * Calls made before the task runs only replace targetState. The posted flag keeps a single
     * task queued, so the latest target wins.
     */
    public final void continueSettling(int targetState) {
        this.targetState = targetState;
        if (!posted) {
            view.postOnAnimation(settleTask);
            posted = true;
        }
    }
}
