/*
 * Launches SplashActivity under Robolectric and prints the visible view tree of its window. It
 * then idles the main looper for up to 20 seconds of real time until a dialog appears, and prints
 * that dialog's tree too. print() walks the views depth first and skips invisible or gone views
 * along with their children. Each printed line gives the class name, the resource entry name for
 * ids that carry a package byte, and the text of non-empty TextViews.
 */
package com.cg004.iptvplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start example, not part of the test suite: launches SplashActivity under
 * Robolectric and prints the visible views of its screen, then of the dialog it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowSplash {
    @Test
    public void show() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash.getWindow().getDecorView(), "");
        long deadline = System.currentTimeMillis() + 20000;
        // Unlike Host.runUntil, this loop ends quietly on timeout and the dialog part is then
        // skipped.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println("-- dialog --");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // Returning here also leaves out all children of a view that is not visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // The top byte of a resource id is its package id; ids with a zero top byte, such as those
        // from View.generateViewId, have no entry name to look up.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // If the lookup fails, the raw id is printed in hex instead.
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Each level of nesting adds two spaces of indent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
