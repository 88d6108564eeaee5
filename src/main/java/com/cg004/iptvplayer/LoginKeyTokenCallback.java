/*
 * Takes the same three ChaveCallback outcomes as LoginKeyCallback, but also keeps a token string
 * next to the LoginActivity. BaseConfigCallback holds an instance of it as its handler.
 */
package com.cg004.iptvplayer;

public final class LoginKeyTokenCallback implements BaseConfig.ChaveCallback {
    public final LoginActivity activity;
    public final String token;

    public LoginKeyTokenCallback(LoginActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final native void onValida(String msg);

    @Override
    public final native void onInvalida(String msg);

    @Override
    public final native void onErroDeRede(String msg);
}
