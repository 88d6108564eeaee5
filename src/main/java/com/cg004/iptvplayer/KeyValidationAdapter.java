/*
 * A BaseConfig.ChaveCallback that holds a StatusCallback owner; its three outcomes, valid, invalid
 * and network error, each receive a message string and are declared native.
 */
package com.cg004.iptvplayer;

public final class KeyValidationAdapter implements BaseConfig.ChaveCallback {
    private static String[] stringTable;
    public final StatusCallback owner;

    public KeyValidationAdapter(StatusCallback statusActivity) {
        this.owner = statusActivity;
    }

    @Override
    public final native void onErroDeRede(String message);

    @Override
    public final native void onInvalida(String message);

    @Override
    public final native void onValida(String message);
}
