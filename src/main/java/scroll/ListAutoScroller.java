package scroll;

import android.view.View;
import android.widget.ListView;

/** State of a list's auto-scroll, driven frame by frame by TaskRunnable kind 4. */
public final class ListAutoScroller {
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollAnimator animator = new ScrollAnimator();
    public final View target;
    public final ListView listView;

    public ListAutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** The list can still move in the direction of the target velocity. */
    public final boolean canScroll() {
        return animator.targetVelocity != 0 && listView.canScrollList(animator.targetVelocity > 0 ? 1 : -1);
    }
}
