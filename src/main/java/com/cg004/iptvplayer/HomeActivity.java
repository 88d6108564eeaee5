/*
 * Main home screen whose lifecycle and behaviour sit in native methods. The Java side declares the
 * views, handlers, timer, tab adapter, navigator and flags those methods work with, and implements
 * UpdateListener. The three static flags belong to the class, not to one screen, so their values
 * last across instances for the life of the process. The remaining fields start fresh with each
 * instance.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.google.android.material.tabs.TabLayout;

import app.scheduler.TaskRunnable;

import app.ui.HomeFragment;

import base.BaseActivity;

public class HomeActivity extends BaseActivity implements UpdateListener {
    /**
     * Static, so once set the value holds for every later HomeActivity in the same process.
     */
    public static boolean sessionChecked = false;
    public static boolean dialogShown = false;
    public static boolean updateChecked = false;
    public LinearLayout headerLayout;
    public LinearLayout cardLayout;
    public TextView statusText;
    public TextView subtitleText;
    public TextView versionText;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastBackPress = 0;
    public boolean firstRun = true;
    public boolean active = true;

    public CountDownTimer countDownTimer;
    public Handler updateHandler;
    public TaskRunnable updateTask;
    public TabLayout tabLayout;
    public boolean tabsEnabled = true;

    public HomeTabsAdapter tabsAdapter;
    public HomeNavigator navigator;

    public HomeFragment homeFragment;
    public TextView titleText;
    public ImageView backgroundView;
    public ImageView iconView;
    public TextView clockText;

    public LinearLayout footerLayout;
    public GradientDrawable focusBackground = null;
    public final Handler uiHandler = new Handler();
    public ImageView logoView;
    /**
     * Parsed when each instance is constructed. Color.parseColor throws IllegalArgumentException
     * for text it cannot read as a colour, which would stop the activity from being created.
     */
    public int accentColor = Color.parseColor(NativeBridge.decrypt(new byte[]{}));

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onNewIntent(Intent intent);

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onDestroy();

    public final native void setLoading(boolean loading);

    public final native void handleIntent(Intent intent);

    public static native void checkSession(HomeActivity activity);

    public final native boolean isAllowed(String packageName, String source);

    public final native void setupTabs();

    public final native void setTabsEnabled(boolean enabled);

    public final native void showFragment(androidx.fragment.app.Fragment fragment);

    public native static void scheduleCheck(HomeActivity activity, String url, long delay);

    public native static void showMessage(HomeActivity activity, String message);

    public final native void loadBanner();

    public final native void showUpdate(String version, String downloadUrl, String notes, boolean force);

    public native static void showUpdateDialog(HomeActivity activity);
}
