/*
 * Click listener for LoginActivity: index 0 calls validateLogin and every other index does
 * nothing.
 */
package com.cg004.iptvplayer;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    private static String[] lookupStrings;
    public final int index;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 has an action, so a view given any other index ignores clicks.
        if (index == 0) {
            activity.validateLogin();
        }
    }

}
