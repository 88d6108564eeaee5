/*
 * Runnable that carries a key-validation callback, a key and an integer type for its run method;
 * all three are fixed when it is constructed.
 */
package com.cg004.iptvplayer;

public final class ApiCheckTask implements Runnable {
    private static String[] lookupStrings;
    public final int type;
    public final KeyValidationCallback callback;
    public final String key;

    public ApiCheckTask(KeyValidationCallback callback, String key, int i) {
        this.type = i;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final native void run();

}
