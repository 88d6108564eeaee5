package com.cg004.iptvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import java.util.concurrent.ScheduledExecutorService;

public class SplashActivity extends BaseActivity {
    public static final int REQUEST_CODE_PERMISSIONS = 0;
    private static String[] stringPool;
    public ProgressBar progressBar;
    public int slideIndex = 0;
    public ViewPager2 pager;
    public ImageView slideOne;
    public ImageView slideTwo;
    public LinearLayout dotsOne;
    public LinearLayout dotsTwo;
    public LinearLayout dotsThree;
    public LinearLayout dotsFour;
    public ImageView dotImageOne;
    public ImageView dotImageTwo;
    public ImageView dotImageThree;
    public ImageView dotImageFour;
    public ScheduledExecutorService scheduler;
    public boolean launched = false;
    public TextView titleView;

    public SplashActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final native void onCreate(Bundle bundle);

    public final native void s();

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public final native void onPause();

    @Override
    public final native void onDestroy();
}
