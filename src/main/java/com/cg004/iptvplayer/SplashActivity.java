/*
 * Start screen. onCreate binds the layout's views, sets up an image carousel from BaseConfig and
 * then starts loading the app's config. loadConfig marks the screen as launched and runs a fresh
 * ContentLoader each time. The permission and activity-result handlers are native.
 */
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

import adapters.MultiTypeAdapter;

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
    /**
     * Set true by loadConfig; no Java body in this class resets it.
     */
    public boolean launched = false;
    public TextView titleView;

    public SplashActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        pager = findViewById(R.id.pager);
        slideOne = findViewById(R.id.slideOne);
        slideTwo = findViewById(R.id.slideTwo);
        dotsOne = findViewById(R.id.dotsOne);
        dotsTwo = findViewById(R.id.dotsTwo);
        dotsThree = findViewById(R.id.dotsThree);
        dotsFour = findViewById(R.id.dotsFour);
        dotImageOne = findViewById(R.id.dotImageOne);
        dotImageTwo = findViewById(R.id.dotImageTwo);
        dotImageThree = findViewById(R.id.dotImageThree);
        dotImageFour = findViewById(R.id.dotImageFour);
        titleView = findViewById(R.id.titleView);
        // The carousel shows the images of the panel's config, as URLs or app resources.
        MultiTypeAdapter slides = new MultiTypeAdapter();
        slides.items = BaseConfig.jCarouselImages;
        slides.contextOrExtra = this;
        // The pager gets its adapter before loadConfig runs, so the carousel is in place while the
        // config loads.
        pager.setAdapter(slides);
        loadConfig();
    }

    /** Loads the app's config; ContentLoader goes on to the login or to the error dialog. */
    public final void loadConfig() {
        launched = true;
        // An AsyncTask instance can execute only once and execute must be called on the UI thread,
        // so each loadConfig call builds a new ContentLoader.
        new ContentLoader(this).execute();
    }

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
