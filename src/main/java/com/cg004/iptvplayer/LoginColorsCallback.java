/*
 * Receives BaseConfig's colour-loading result for a LoginActivity; both the loaded and failed
 * handlers are native.
 */
package com.cg004.iptvplayer;

public final class LoginColorsCallback implements BaseConfig.ColorsCallback {
    private static String[] stringPool;
    public final LoginActivity activity;

    public LoginColorsCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onColorsLoaded();

    @Override
    public final native void onColorsLoadFailed(String message);
}
