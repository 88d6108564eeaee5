/*
 * Receives the outcome of BaseConfig's status fetch, either an error string or an active flag, for
 * the HomeActivity it holds.
 */
package com.cg004.iptvplayer;

// Implementação da Callback para o status
public final class StatusCallback implements BaseConfig.StatusJSONCallback {
    private static String[] lookupStrings;
    /**
     * Screen given at construction that the status results are for.
     */
    public final HomeActivity activity;

    public StatusCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final native void onError(String str);

    @Override
    public final native void onStatusFetched(boolean active);

}
