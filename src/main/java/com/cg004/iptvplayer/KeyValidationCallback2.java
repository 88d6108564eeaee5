/*
 * Receives BaseConfig's key-check outcome for the login form. A valid key enters the app through
 * LoginActivity.entrar with the stored key and value. A refusal or network error ends the check
 * via endValidation, with the server's message placed in a string resource.
 */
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
    public final void onValida(String message) {
        // The server's message is dropped on success.
        loginActivity.entrar(key, value);
    }

    @Override
    public final void onInvalida(String message) {
        loginActivity.endValidation(loginActivity.getString(R.string.login_refused, message));
    }

    @Override
    public final void onErroDeRede(String message) {
        loginActivity.endValidation(loginActivity.getString(R.string.login_network_error, message));
    }
}
