/*
 * Implements FirebaseUtil's validation callback for a LoginActivity; the success and failure
 * handlers are both native. ValidationRunnable carries the same callback type with a message and
 * code.
 */
package com.cg004.iptvplayer;

public final class LoginValidationCallback implements FirebaseUtil.FirebaseValidationCallback {
    private static String[] stringPool;
    public final LoginActivity activity;

    public LoginValidationCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onValidationSuccess();

    @Override
    public final native void onValidationFailure(String message);
}
