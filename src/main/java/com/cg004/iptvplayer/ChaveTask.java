/*
 * Runnable that reports the outcome for one key string to a key callback, choosing which callback
 * method to call by index.
 */
package com.cg004.iptvplayer;

public final class ChaveTask
implements Runnable {
    public final BaseConfig.ChaveCallback callback;
    public final String key;
    public final int index;

    public ChaveTask(BaseConfig.ChaveCallback chaveCallback, String key, int index) {
        this.index = index;
        this.callback = chaveCallback;
        this.key = key;
    }

    @Override
    public final void run() {
        // Index 0 calls onValida and 1 calls onInvalida; any other value, negative ones included,
        // falls to onErroDeRede, so index 7 with key "k" runs onErroDeRede("k").
        switch (index) {
            case 0:
                callback.onValida(key);
                break;
            case 1:
                callback.onInvalida(key);
                break;
            default:
                callback.onErroDeRede(key);
        }
    }
}
