/*
 * Runnable holding a FirebaseValidationCallback, a message and an int status code, all fixed at
 * construction; run has no Java body.
 */
package com.cg004.iptvplayer;

public final class ValidationRunnable implements Runnable {
    private static String[] stringPool;
    public final int statusCode;
    public final FirebaseUtil.FirebaseValidationCallback targetObject;
    public final String message;

    public ValidationRunnable(FirebaseUtil.FirebaseValidationCallback targetObject, String message, int statusCode) {
        this.statusCode = statusCode;
        this.targetObject = targetObject;
        this.message = message;
    }

    @Override
    public final native void run();
}
