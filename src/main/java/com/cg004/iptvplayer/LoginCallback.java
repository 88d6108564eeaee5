/*
 * Receives a BaseConfig.Callback result for one login attempt and keeps the LoginActivity plus the
 * username and password of that attempt. onSuccess gets the response body and onError an error
 * text. Both handlers are native.
 */
package com.cg004.iptvplayer;

public final class LoginCallback implements BaseConfig.Callback {
    public final LoginActivity activity;
    public final String username;
    public final String password;

    public LoginCallback(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public final native void onSuccess(String responseBody);

    @Override
    public final native void onError(String error);
}
