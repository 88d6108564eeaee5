/*
 * Takes the three BaseConfig.ChaveCallback outcomes, onValida, onInvalida and onErroDeRede, each
 * with a message, for one LoginActivity. All three handlers are native.
 */
package com.cg004.iptvplayer;

public final class LoginKeyCallback implements BaseConfig.ChaveCallback {
    public final LoginActivity activity;

    public LoginKeyCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onValida(String msg);

    @Override
    public final native void onInvalida(String msg);

    @Override
    public final native void onErroDeRede(String msg);
}
