/*
 * Takes the two BaseConfig.BloqueioCallback outcomes, onBloqueioNaoNecessaria and onErroBloqueio
 * with its message, for the LoginValidationCallback kept in owner. Both handlers are native.
 */
package com.cg004.iptvplayer;

public final class BlockingCallback implements BaseConfig.BloqueioCallback {
    public final LoginValidationCallback owner;

    public BlockingCallback(LoginValidationCallback owner) {
        this.owner = owner;
    }

    @Override
    public final native void onBloqueioNaoNecessaria();

    @Override
    public final native void onErroBloqueio(String msg);
}
