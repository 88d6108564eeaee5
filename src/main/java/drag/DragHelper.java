package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** The drag and settle operations TaskRunnable needs, on a ViewDragHelper. */
public final class DragHelper {
    public final ViewDragHelper helper;
    public final int edgeSize;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
        this.edgeSize = helper.getEdgeSize();
    }

    /** Only the idle state can be set from outside: it stops any settle in progress. */
    public final void setDragState(int state) {
        if (state == ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }

    public final boolean smoothSlideTo(View child, int left, int top) {
        return helper.smoothSlideViewTo(child, left, top);
    }

    public final boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
