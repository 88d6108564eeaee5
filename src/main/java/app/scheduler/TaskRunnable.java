/*
 * Runs one of many small Android jobs, picked by an integer kind and applied to a single target
 * object, whether posted to a handler, queued for an animation frame or run on a thread. The
 * periodic jobs reschedule themselves by posting this same instance back to a handler the target
 * owns. These are the network-rate readouts, the channel refresh, the content update and the
 * auto-login check, and each repeats until that handler's callbacks are removed. The auto-scroll
 * and drawer-peek jobs read and update fields the target keeps between runs, so their state
 * carries from one run to the next.
 */
package app.scheduler;

import cache.ContentDownloadTask;

import sheet.ConfigCallbackTask;

import scroll.ListAutoScroller;

import app.ui.PlayerFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import drag.DragHelper;

import kotlin.jvm.internal.Intrinsics;
import com.cg004.iptvplayer.BaseConfig;
import com.cg004.iptvplayer.ConteudoCache;
import com.cg004.iptvplayer.FullscreenPlayerActivity;
import com.cg004.iptvplayer.LoginActivity;
import com.cg004.iptvplayer.LoginKeyCallback2;
import com.cg004.iptvplayer.LoginIdStatusCallback;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.iptvplayer.KeyValidationAdapter;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drawer.DrawerParams;

import java.text.DecimalFormat;
import java.util.Locale;

import widgets.HomeClickListener;

/**
 * Each instance runs one fixed job chosen by kind. The target must be of the type that job casts
 * to, or run() throws ClassCastException. Any kind with no case treats the target as a ViewPager.
 * Jobs that repeat post this same instance again, so the kind and target never change between
 * runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Object the chosen job acts on; each case casts it, so its runtime type must match what that
     * kind expects.
     */
    public final Object target;
    public final int kind;

    /**
     * Stores both values without checking them, so a kind and target that do not match fail only
     * when run() executes.
     */
    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Child index used only by the drawer job's cancel loop; starting at zero lets that loop
        // reach every child.
        int i = 0;
        long currentAnimationTimeMillis;
        switch (this.kind) {
            case 0:
                Carousel carousel = (Carousel) target;
                throw null;
            case 1:
                // Set before the wrapped runnable starts, so all of its work runs at the background
                // priority.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) target).run();
                return;
            case 2:
                ContentDownloadTask cleaner = (ContentDownloadTask) target;
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued. The loop runs until
                            // the thread is interrupted, so this job occupies its thread till then.
                            cleaner.release((refs.ResourceRef) cleaner.referenceQueue.remove());
                        }
                    } catch (InterruptedException unused) {
                        // Restores the interrupt flag that catching InterruptedException clears,
                        // and ends the job.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 3:
                return;
            case 4:
                ListAutoScroller scroller = (ListAutoScroller) target;
                // Once running is false the job returns without posting itself again, which ends
                // the scroll loop.
                if (scroller.running) {
                    scroll.ScrollAnimator animator = scroller.animator;
                    // A pending reset starts a fresh ramp from now: startTime and deltaTime both
                    // take the current animation time, and stopTime is set to -1 so the stop check
                    // below does not fire.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.startTime = startTime;
                        animator.stopTime = -1;
                        animator.deltaTime = startTime;
                        animator.stopValue = 0.5f;
                    }
                    // The loop stops when a stop time is set and its rampDown period has passed,
                    // or when the list cannot scroll further. For example, stopTime 1000 and
                    // rampDown 500 end it on any run after time 1500.
                    if ((animator.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDown) || !scroller.canScroll()) {
                        scroller.running = false;
                        return;
                    }
                    View targetView = scroller.target;
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The cancel ends any gesture the target view was tracking before
                        // auto-scrolling takes over.
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        targetView.onTouchEvent(event);
                        event.recycle();
                    }
                    // deltaTime holds the time of the previous frame, so the elapsed time below
                    // covers only the last frame; zero means no start time was ever recorded.
                    long lastTime = animator.deltaTime;
                    if (lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float value = animator.valueAt(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - lastTime;
                    animator.deltaTime = currentAnimationTimeMillis;
                    // The ramp value v is mapped through -4v²+4v, which is 0 at v 0 and v 1 and
                    // peaks at 1 when v is 0.5. That factor times the elapsed ms times
                    // targetVelocity gives the pixels to scroll, truncated to int. For example, v
                    // 0.25 gives 0.75, and over 16 ms at velocity 2 the list scrolls 24 px.
                    scroller.listView.scrollListBy((int) (((((-4.0f) * value) * value) + (value * 4.0f)) * elapsed * animator.targetVelocity));
                    // Reposts on the target view's next animation frame, so each run moves the
                    // list by one frame's worth.
                    targetView.postOnAnimation(this);
                    return;
                }
                return;
            case 5:
                app.ui.ChannelListFragment fragment = (app.ui.ChannelListFragment) target;
                // Refreshes the selected channel only if one is set, but the job reposts itself
                // every 60000 ms, one minute, either way.
                Canal canal = fragment.selectedCanal;
                if (canal != null) {
                    fragment.refreshCanal(canal);
                }
                fragment.handler.postDelayed(this, 60000);
                return;
            case 6:
                long totalRxBytes = TrafficStats.getTotalRxBytes();
                long currentTimeMillis = System.currentTimeMillis();
                PlayerFragment playerFragment = (PlayerFragment) target;
                // lastRxBytes and lastRxTime hold the byte count and wall time from the previous run,
                // so each reading covers only the last interval.
                long receivedBytes = totalRxBytes - playerFragment.lastRxBytes;
                long elapsedMillis = currentTimeMillis - playerFragment.lastRxTime;
                if (elapsedMillis > 0) {
                    // Bytes per ms times 1000 gives bytes per second, and dividing by 1024 gives
                    // KB/s. For example, 51200 bytes over 500 ms gives 100 KB/s.
                    double speed = receivedBytes * 1000.0 / elapsedMillis / 1024.0;
                    // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so
                    // 100.0 shows as 100.
                    String format = new DecimalFormat("#.##").format(speed);
                    TextView textView = playerFragment.textView;
                    if (textView != null) {
                        textView.setText(format + " KB/s");
                    }
                } else {
                    // When no time has passed, because of a repeat within one ms or a clock that
                    // moved back, an existing reading stays on screen. Only text with no KB/s in
                    // it yet is replaced by 0 KB/s.
                    TextView textView2 = playerFragment.textView;
                    if (textView2 != null && !textView2.getText().toString().contains("KB/s")) {
                        playerFragment.textView.setText("0 KB/s");
                    }
                }
                // Saved on every run, even when no rate was shown, so the next reading measures
                // from this point.
                playerFragment.lastRxBytes = totalRxBytes;
                playerFragment.lastRxTime = currentTimeMillis;
                // Reposts each second, so the readout updates once per second while the handler
                // keeps this job.
                playerFragment.handler.postDelayed(this, 1000);
                return;
            case 7:
                try {
                    return;
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 8:
                return;
            case 9:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
                // requireDialog throws if the fragment has no dialog, so this job expects the
                // dialog to exist when it runs.
                dialogFragment.onDismiss(dialogFragment.requireDialog());
                return;
            case 10:
                ((FragmentManager) target).executePendingTransactions();
                return;
            case 11:
                ((DragHelper) target).setDragState(ViewDragHelper.STATE_IDLE);
                return;
            case 12:
                ImageSlider imageSlider = (ImageSlider) target;
                // When currentPage reaches imageCount it wraps to 0. The post-increment shows the
                // current page and then advances, so with 3 images the shown pages go 0, 1, 2, 0.
                // This job does not repost itself.
                int currentIndex = imageSlider.currentPage;
                if (currentIndex == imageSlider.imageCount) {
                    imageSlider.currentPage = 0;
                }
                ViewPager viewPager = imageSlider.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(imageSlider.currentPage++, true);
                    return;
                } else {
                    // A viewPager that was never set ends the run with an exception instead of
                    // moving the slider.
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            case 13:
                return;
            case 14:
                long totalRxBytes2 = TrafficStats.getTotalRxBytes();
                long currentTimeMillis2 = System.currentTimeMillis();
                FullscreenPlayerActivity fullscreenPlayerActivity = (FullscreenPlayerActivity) target;
                long receivedBytes2 = totalRxBytes2 - fullscreenPlayerActivity.lastRxBytes;
                long elapsedMillis2 = currentTimeMillis2 - fullscreenPlayerActivity.lastRxTime;
                // Unlike the fragment readout, nothing is written when no time has passed, so the
                // last text stays.
                if (elapsedMillis2 > 0) {
                    double kbps = receivedBytes2 * 1000.0 / elapsedMillis2 / 1024.0;
                    TextView statusText = fullscreenPlayerActivity.statusText;
                    if (statusText != null) {
                        // Same rate as above, shown with one decimal; Locale.US keeps a point as
                        // the decimal separator on any device locale.
                        statusText.setText(String.format(Locale.US, "%.1f Kbps", kbps));
                    }
                }
                fullscreenPlayerActivity.lastRxBytes = totalRxBytes2;
                fullscreenPlayerActivity.lastRxTime = currentTimeMillis2;
                fullscreenPlayerActivity.handler.postDelayed(this, 1000);
                return;
            case 15:
                Log.d("HomeActivity", "Agendador da HomeActivity: solicitando atualização ao ConteudoCache.");
                KeyValidationAdapter keyValidationAdapter = (KeyValidationAdapter) target;
                // Starts a background content update for the owner activity, then reposts every
                // 28800000 ms, which is eight hours.
                ConteudoCache.startBackgroundUpdate(keyValidationAdapter.owner.activity);
                keyValidationAdapter.owner.activity.updateHandler.postDelayed(this, 28800000);
                return;
            case 16:
                Log.d("AutoLogin", "Executando verificação automática de ID...");
                LoginActivity loginActivity = (LoginActivity) target;
                // A validation already in progress skips this round, but the job still reposts
                // itself at the end.
                if (!loginActivity.validating) {
                    if (loginActivity.validating) {
                        Log.d("AutoLogin", "LoginTask já ativo, ignorando nova verificação de ID.");
                    } else {
                        // Reads the saved user, password and dns from the private prefs file; if
                        // any of the three is missing, the ID status check runs instead of a
                        // login.
                        SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                        String usuario = sharedPreferences.getString("usuario", null);
                        String senha = sharedPreferences.getString("senha", null);
                        String dns = sharedPreferences.getString("dns", null);
                        if (usuario == null || senha == null || dns == null) {
                            Log.d("AutoLogin", "Nenhuma credencial salva. Verificando status do ID no painel.");
                            loginActivity.showProgress(true);
                            // The status callback gets the prefs so it can use them once the check
                            // returns.
                            BaseConfig.verificarIdStatus(loginActivity, new LoginIdStatusCallback(loginActivity, sharedPreferences));
                        } else {
                            Log.d("AutoLogin", "Credenciais salvas encontradas. Tentando login com elas.");
                            // Sets the shared dns before both the cached path and the key
                            // validation, so later requests use the saved server.
                            BaseConfig.dns = dns;
                            // A missing timestamp defaults to 0, so now minus 0 is far above
                            // 86400000 ms and the cache counts as stale.
                            long lastUpdate = sharedPreferences.getLong("last_content_update", 0);
                            long now = System.currentTimeMillis();
                            // cached content younger than one day opens the home screen directly
                            if (ConteudoCache.isObjectCachePopulated && now - lastUpdate < 86400000L) {
                                Log.d("AutoLogin", "Conteúdo em cache recente. Abrindo HomeActivity diretamente.");
                                loginActivity.showProgress(false);
                                // Opens home with no first argument and the saved expiry date,
                                // which may be null if it was never stored.
                                loginActivity.openHome(null, sharedPreferences.getString("expiry_date", null));
                                // Removing autoCheckTask from the handler only affects
                                // callbacks posted with that exact Runnable.
                                Handler handler = loginActivity.handler;
                                if (!(handler == null || loginActivity.autoCheckTask == null)) {
                                    handler.removeCallbacks(loginActivity.autoCheckTask);
                                    Log.d("AutoLogin", "Verificação automática de ID desativada (conteúdo em cache).");
                                }
                            } else {
                                loginActivity.showProgress(true);
                                // Shows progress and validates the key; the callback holds the
                                // saved user and password for the login that follows.
                                BaseConfig.validarChaveAPI(loginActivity, new LoginKeyCallback2(loginActivity, usuario, senha));
                            }
                        }
                    }
                } else {
                    Log.d("AutoLogin", "LoginTask já ativo, pulando verificação periódica.");
                }
                // Reposts 30000 ms later in every branch above, including after home was opened.
                loginActivity.handler.postDelayed(this, 30000);
                return;
            case 17:
                drawer.DrawerDragCallback callback = (drawer.DrawerDragCallback) target;
                // edgeSize is the width of the drag edge zone; a peeking drawer shows exactly that
                // much of itself.
                int edgeSize = callback.dragHelper.edgeSize;
                int left;
                int offset = 0;
                // A left drawer peeks at its own width pulled off screen plus edgeSize, so width
                // 300 and edge 20 give left -280. A right drawer peeks at the layout width minus
                // edgeSize, so 1080 and 20 give 1060. A missing left drawer leaves offset at 0.
                boolean leftGravity = callback.gravity == Gravity.LEFT;
                DrawerLayout drawerLayout = callback.drawerLayout;
                View drawerView;
                if (leftGravity) {
                    drawerView = callback.findDrawerWithGravity(Gravity.LEFT);
                    if (drawerView != null) {
                        offset = -drawerView.getWidth();
                    }
                    left = offset + edgeSize;
                } else {
                    drawerView = callback.findDrawerWithGravity(Gravity.RIGHT);
                    left = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer peeks only if it is further off screen than that position: left of it
                // for a left drawer, right of it for a right one. A drawer that is already more
                // open is not moved.
                if (drawerView != null && ((leftGravity && drawerView.getLeft() < left) || (!leftGravity && drawerView.getLeft() > left))) {
                    // Locked drawers never peek; only the unlocked mode lets the slide start.
                    if (drawerLayout.getDrawerLockMode(drawerView) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                        DrawerParams layoutParams = (DrawerParams) drawerView.getLayoutParams();
                        callback.dragHelper.smoothSlideTo(drawerView, left, drawerView.getTop());
                        // The peeking flag is set after the slide starts, and invalidate makes the
                        // layout redraw while the slide runs.
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        // Peeking one side closes the opposite drawer with animation, so at most
                        // one drawer shows.
                        View otherDrawer = callback.findDrawerWithGravity(leftGravity ? Gravity.RIGHT : Gravity.LEFT);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        if (!callback.childrenCanceledTouch) {
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            // Every child gets a cancel so no child keeps handling a touch while the
                            // drawer peeks. This happens only while childrenCanceledTouch is false,
                            // and it is then set.
                            MotionEvent event2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            while (i < childCount) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(event2);
                                i++;
                            }
                            event2.recycle();
                            callback.childrenCanceledTouch = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                graphics.FrameDrawable drawable = (graphics.FrameDrawable) target;
                // Advances the frame and then invalidates, so the drawable redraws with the new
                // frame.
                drawable.advanceFrame(true);
                drawable.invalidateSelf();
                return;
            case 19:
                HomeClickListener listView = (HomeClickListener) target;
                // Clears pendingRefresh before recomputing the drawable state.
                listView.pendingRefresh = null;
                listView.drawableStateChanged();
                return;
            case 20:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 21:
                ConfigCallbackTask task = (ConfigCallbackTask) target;
                // posted is cleared first, so a new run can be posted while this one runs.
                task.posted = false;
                BottomSheetBehavior bottomSheetBehavior = task.behavior;
                DragHelper viewDragHelper = task.dragHelper;
                // While the drag helper is still settling, the task keeps going toward
                // targetState. After that, the state is applied only if the sheet is settling.
                if (viewDragHelper == null || !viewDragHelper.continueSettling()) {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.setState(task.targetState);
                        return;
                    }
                    return;
                }
                // The task carries on settling toward the same targetState.
                task.continueSettling(task.targetState);
                return;
            default:
                ViewPager viewPager2 = (ViewPager) target;
                return;
        }
    }
}
