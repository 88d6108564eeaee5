package app.callbacks;

import C1.z_2;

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

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

import n.B_2;
import n.v_2;

import o.J_2;
import o.y0_2;

/**
 * One global-layout listener serves several targets. kind picks the branch and target must be of
 * the matching type. Kinds outside 0 to 4 take the default branch.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                NavigationView navigationView = (NavigationView) this.target;
                // The view's own array is reused and filled with its screen x and y.
                int[] location = navigationView.p;
                navigationView.getLocationOnScreen(location);
                boolean atTop = location[1] == 0;
                z_2 presenter = navigationView.n;
                // Padding is only recomputed when the at-top state changes. Top padding E applies
                // only while presenter.g has no children and the view sits at y 0. Otherwise it is
                // 0.
                if (presenter.C != atTop) {
                    presenter.C = atTop;
                    int topPadding = presenter.g.getChildCount() > 0 || !presenter.C ? 0 : presenter.E;
                    View view = presenter.f;
                    view.setPadding(0, topPadding, 0, view.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.s);
                int left = location[0];
                // The left edge sits at x 0, or the right edge does: x plus width equals 0, e.g. x
                // -300 with width 300.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Context context = navigationView.getContext();
                // ContextWrappers are unwrapped until an Activity is found. A context that is not
                // a wrapper gives null and skips the bottom and right checks.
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
                if (activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect rect;
                    // API 30 and later read the current window bounds. Older versions use the
                    // display's real size as a rect from (0,0).
                    if (sdkInt >= 30) {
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
                    // non-zero alpha, and flag t must be set.
                    navigationView.setDrawBottomInsetForeground(rect.height() - navigationView.getHeight() == location[1] && Color.alpha(activity.getWindow().getNavigationBarColor()) != 0 && navigationView.t);
                    // x equals the screen width, or the view's right edge meets the screen's right
                    // edge.
                    navigationView.setDrawRightInsetForeground(rect.width() == location[0] || rect.width() - navigationView.getWidth() == location[0]);
                    return;
                }
                return;
            case 1:
                n.e menuPopup = (n.e) this.target;
                if (menuPopup.b()) {
                    ArrayList popups = menuPopup.m;
                    // When the anchor is gone or hidden, the whole menu is dismissed. Otherwise
                    // each popup's a.c() is called. Nothing happens while the first popup's a.D is
                    // true.
                    if (popups.size() > 0 && !((n.d_2) popups.get(0)).a.D) {
                        View anchor = menuPopup.t;
                        if (anchor == null || !anchor.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        Iterator it = popups.iterator();
                        while (it.hasNext()) {
                            ((n.d_2) it.next()).a.c();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                B_2 popup = (B_2) this.target;
                if (popup.b()) {
                    y0_2 listPopup = popup.m;
                    // When D is true nothing happens. A missing or hidden anchor dismisses the
                    // popup.
                    if (!listPopup.D) {
                        View anchorView = popup.r;
                        if (anchorView == null || !anchorView.isShown()) {
                            popup.dismiss();
                            return;
                        } else {
                            listPopup.c();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                if (activityChooserView.b()) {
                    // A hidden chooser dismisses its popup. When shown, c() runs, and callback j
                    // gets item.h only if the holder, the item and the callback are all set.
                    if (activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().c();
                        T.c_2 holder = activityChooserView.l;
                        if (holder == null) {
                            return;
                        }
                        o.l_2 item = holder.a;
                        if (item == null) {
                            return;
                        }
                        v_2 menuCallback = item.j;
                        if (menuCallback != null) {
                            menuCallback.j(item.h);
                            return;
                        }
                        return;
                    }
                    activityChooserView.getListPopupWindow().dismiss();
                    return;
                }
                return;
            case 4:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().b()) {
                    appCompatSpinner.k.l(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // The listener removes itself, so each registration runs only once.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                J_2 popupWindow = (J_2) this.target;
                View dropDownAnchor = popupWindow.M;
                popupWindow.getClass();
                // getGlobalVisibleRect also fills K. A detached anchor, or one with no visible
                // area, dismisses the popup. Otherwise s() runs, then c().
                if (!dropDownAnchor.isAttachedToWindow() || !dropDownAnchor.getGlobalVisibleRect(popupWindow.K)) {
                    popupWindow.dismiss();
                    return;
                } else {
                    popupWindow.s();
                    popupWindow.c();
                    return;
                }
        }
    }
}
