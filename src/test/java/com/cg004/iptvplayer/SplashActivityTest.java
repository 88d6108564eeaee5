/*
 * Checks that the app's launcher Intent resolves to SplashActivity, that the Application class is
 * App, and that the splash screen shows its pager, slides, dots, progress bar and title. A second
 * test lets the config load run against the URLs in BaseConfig, which fail here, and expects a
 * dialog. Its positive button retries and leads to a new dialog, and its negative button finishes
 * the activity. Host.runUntil idles the main looper while the load's work on other threads comes
 * back.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherShowsSlidesDotsProgressAndTitle() {
        // The package manager resolves the launcher Intent from the manifest's launcher filter, so
        // this checks the declared entry point.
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

    @Test
    public void configLoadWithHiddenUrlsEndsOnRetryOrExitDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The failure dialog must show config_load_failed, with the progress bar hidden.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.config_load_failed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, splash.progressBar.getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the latest dialog is a different object, meaning the retry failed
        // again and showed a fresh dialog.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog retried = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, retried);

        retried.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the work posted by the click run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
