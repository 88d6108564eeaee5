package drawer;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import drag.DragHelper;

/** Drag state of one edge of a DrawerLayout, read by the peek job of TaskRunnable kind 17. */
public final class DrawerDragCallback {
    public final DragHelper dragHelper;
    public final int gravity;
    public final DrawerLayout drawerLayout;
    public boolean childrenCanceledTouch;

    public DrawerDragCallback(DragHelper dragHelper, int gravity, DrawerLayout drawerLayout) {
        this.dragHelper = dragHelper;
        this.gravity = gravity;
        this.drawerLayout = drawerLayout;
    }

    /** The child drawer on the given side (3 left, 5 right), or null. */
    public final View findDrawerWithGravity(int side) {
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, drawerLayout.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }
}
