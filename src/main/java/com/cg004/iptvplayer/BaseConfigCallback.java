/*
 * Adapts the two BaseConfig.Callback results, a response body or an error text, for the
 * LoginKeyTokenCallback kept in handler. Both handlers are native.
 */
package com.cg004.iptvplayer;

public final class BaseConfigCallback implements BaseConfig.Callback {
    public final LoginKeyTokenCallback handler;
    public BaseConfigCallback(LoginKeyTokenCallback handler) {
        this.handler = handler;
    }
    @Override public final native void onSuccess(final String responseBody);
    @Override public final native void onError(final String error);
}
