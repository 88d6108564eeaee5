/*
 * Reports BaseConfig's id-status check back to the login screen. Every outcome ends through
 * endValidation, so none of them enters the app. An active id shows its name and device, plus an
 * update line when a template is given.
 */
package com.cg004.iptvplayer;

import android.content.SharedPreferences;

public final class LoginIdStatusCallback implements BaseConfig.IdStatusCallback {
    private static String[] stringPool;
    public final LoginActivity loginActivity;
    public final SharedPreferences prefs;

    public LoginIdStatusCallback(LoginActivity loginActivity, SharedPreferences prefs) {
        this.loginActivity = loginActivity;
        this.prefs = prefs;
    }

    @Override
    public final void onIdActive(String nome, String dispositivo, String latestVersion, String updateMessageTemplate) {
        String message = loginActivity.getString(R.string.login_id_active, nome, dispositivo);
        // updateMessageTemplate must not be null here; with "Update to %s" and latestVersion "2.1"
        // the message gains a second line reading "Update to 2.1".
        if (!updateMessageTemplate.isEmpty()) {
            message += "\n" + String.format(updateMessageTemplate, latestVersion);
        }
        loginActivity.endValidation(message);
    }

    @Override
    public final void onIdInactive(String message) {
        loginActivity.endValidation(loginActivity.getString(R.string.login_id_inactive, message));
    }

    @Override
    public final void onError(String message) {
        loginActivity.endValidation(loginActivity.getString(R.string.login_network_error, message));
    }
}
