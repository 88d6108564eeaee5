/*
 * A key-check callback tied to a LoginIdStatusCallback with a key and value pair; unlike
 * KeyValidationCallback2 and LoginKeyCallback2, all three outcome handlers here are native.
 */
package com.cg004.iptvplayer;

public final class SavedKeyCallback implements BaseConfig.ChaveCallback {
    private static String[] stringPool;
    public final LoginIdStatusCallback parent;
    public final String key;
    public final String value;

    public SavedKeyCallback(LoginIdStatusCallback parent, String key, String value) {
        this.parent = parent;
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
