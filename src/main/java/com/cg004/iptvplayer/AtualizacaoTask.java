/*
 * Runnable that carries an update callback and an integer index, both final and set once by the
 * constructor, for run to use.
 */
package com.cg004.iptvplayer;

public final class AtualizacaoTask
implements Runnable {
    public final BaseConfig.AtualizacaoCallback callback;
    public final int index;

    public AtualizacaoTask(BaseConfig.AtualizacaoCallback atualizacaoCallback, int index) {
        this.index = index;
        this.callback = atualizacaoCallback;
    }

    @Override
    public final native void run();
}
