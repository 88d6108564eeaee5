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
    public final native void onClick(View view);

}
