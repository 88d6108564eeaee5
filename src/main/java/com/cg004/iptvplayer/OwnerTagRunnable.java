/*
 * A Runnable that holds a KeyValidationAdapter, a label string and an int index, all final and set
 * at construction; run is declared native.
 */
package com.cg004.iptvplayer;

public final class OwnerTagRunnable implements Runnable {
    private static String[] stringTable;
    public final int index;
    public final KeyValidationAdapter owner;
    public final String label;

    public OwnerTagRunnable(KeyValidationAdapter chaveValidacao, String label, int index) {
        this.index = index;
        this.owner = chaveValidacao;
        this.label = label;
    }

    @Override
    public final native void run();
}
