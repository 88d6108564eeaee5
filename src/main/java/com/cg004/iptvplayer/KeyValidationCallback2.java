package com.cg004.iptvplayer;

public final class KeyValidationCallback2 implements BaseConfig.ChaveCallback {
    private static String[] stringPool;
    public final LoginActivity loginActivity;
    public final String key;
    public final String value;

    public KeyValidationCallback2(LoginActivity loginActivity, String key, String value) {
        this.loginActivity = loginActivity;
        this.key = key;
        this.value = value;
    }

    @Override
    public final native void onValida(String message);

    @Override
    public final native void onInvalida(String message);

    @Override
    public final native void onErroDeRede(String message);
}
