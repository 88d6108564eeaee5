/*
 * Receives BaseConfig's key-check result as one of three string-carrying callbacks (network error,
 * invalid, valid). It holds the StatusCallback given at construction for those handlers.
 */
package com.cg004.iptvplayer;

// Implementação da Callback para a validação da chave
public final class KeyValidationCallback implements BaseConfig.ChaveCallback {
    private static String[] lookupStrings;
    /**
     * Passed in at construction and kept for the result handlers.
     */
    public final StatusCallback configCallback;

    public KeyValidationCallback(StatusCallback configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public final native void onErroDeRede(String str);

    @Override
    public final native void onInvalida(String str);

    @Override
    public final native void onValida(String str);

}
