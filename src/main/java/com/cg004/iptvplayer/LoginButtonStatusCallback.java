/*
 * Receives BaseConfig's button-status result for a LoginActivity held from construction; both the
 * fetched-status and error handlers are native.
 */
package com.cg004.iptvplayer;

public final class LoginButtonStatusCallback implements BaseConfig.ButtonStatusCallback {
    private static String[] stringPool;
    public final LoginActivity activity;

    public LoginButtonStatusCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onStatusFetched(boolean enabled);

    @Override
    public final native void onError(String message);
}
