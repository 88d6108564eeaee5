/*
 * Reacts to each global layout pass of the view tree it is registered on, choosing its work by the
 * kind given at construction and casting the target to match. Kind 0 decides which edge inset
 * scrims a NavigationView draws, from the view's position on screen and the window size. Kinds 1
 * and 2 keep a showing menu popup tied to its anchor: they dismiss it when the anchor is gone or
 * hidden, and show it again otherwise. Kind 4 unregisters itself from a spinner's observer, and
 * every other kind does nothing.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chosen at construction. Only 0, 1, 2 and 4 do any work, and every other value returns at
     * once.
     */
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                NavigationView navigationView = (NavigationView) this.target;
                int[] location = new int[2];
                navigationView.getLocationOnScreen(location);
                // The top scrim is drawn only when the view's top sits at screen y 0 and the top
                // inset scrim is enabled.
                boolean atTop = location[1] == 0;
                navigationView.setDrawTopInsetForeground(atTop && navigationView.isTopInsetScrimEnabled());
                int left = location[0];
                // The left scrim is drawn when the view starts at screen x 0 or its right edge
                // lies at 0, e.g. width 300 at x -300.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Context context = navigationView.getContext();
                // Unwraps ContextWrapper layers until an Activity turns up; a context that is not
                // a wrapper ends the walk with null. The Activity test comes after the wrapper
                // test because an Activity is itself a ContextWrapper.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                Activity activity = (Activity) context;
                // Without an Activity, the bottom and right scrims keep whatever settings they had
                // before.
                if (activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect rect;
                    // From API 30 the current window bounds are used. Older releases take the
                    // display's real size, so the rect starts at 0,0.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        rect = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        display.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    // The view must be flush with the bottom: screen height minus view height
                    // equals y, e.g. 2400 - 2300 = 100. The navigation bar color must also have
                    // non-zero alpha, and the bottom inset scrim must be enabled.
                    navigationView.setDrawBottomInsetForeground(rect.height() - navigationView.getHeight() == location[1] && Color.alpha(activity.getWindow().getNavigationBarColor()) != 0 && navigationView.isBottomInsetScrimEnabled());
                    // The right scrim is drawn when x equals the screen width, or when the right
                    // edge is flush, e.g. 1080 - 300 = 780 for a view 300 wide at x 780.
                    navigationView.setDrawRightInsetForeground(rect.width() == location[0] || rect.width() - navigationView.getWidth() == location[0]);
                    return;
                }
                return;
            case 1:
                CascadingMenu menuPopup = (CascadingMenu) this.target;
                if (menuPopup.isShowing()) {
                    ArrayList popups = menuPopup.showingMenus;
                    // When the anchor is gone or hidden, the whole menu is dismissed. Otherwise
                    // each popup's window is shown again. Nothing happens while the first popup's
                    // window is modal.
                    if (popups.size() > 0 && !((MenuWindowHolder) popups.get(0)).window.isModal()) {
                        View anchor = menuPopup.shownAnchorView;
                        if (anchor == null || !anchor.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        Iterator it = popups.iterator();
                        while (it.hasNext()) {
                            ((MenuWindowHolder) it.next()).window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                StandardMenu popup = (StandardMenu) this.target;
                if (popup.isShowing()) {
                    ListPopupWindow listPopup = popup.popup;
                    // A modal popup is left as it is. A missing or hidden anchor dismisses the
                    // popup.
                    if (!listPopup.isModal()) {
                        View anchorView = popup.anchorView;
                        if (anchorView == null || !anchorView.isShown()) {
                            popup.dismiss();
                            return;
                        } else {
                            // Calling show() on a ListPopupWindow that is already showing updates
                            // its position and size to match the new layout.
                            listPopup.show();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // The listener removes itself on the first layout pass it sees, so kind 4 runs
                    // once per registration. Removal is by this, so this must be the object that
                    // was registered.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
        }
    }
}
