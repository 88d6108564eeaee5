package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherShowsSlidesDotsProgressAndTitle() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertSame(App.class, RuntimeEnvironment.getApplication().getClass());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertNotNull(splash.pager.getAdapter());
        assertEquals(View.VISIBLE, splash.slideOne.getVisibility());
        assertEquals(View.VISIBLE, splash.dotImageFour.getVisibility());
        assertNotNull(splash.progressBar);
        assertEquals(splash.getString(R.string.app_name), splash.titleView.getText().toString());
    }
}
