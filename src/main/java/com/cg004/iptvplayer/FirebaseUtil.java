/*
 * Exposes native checks that report through FirebaseValidationCallback, which has a success case
 * and a failure case with an error text. checkStatus and runValidation take a Context.
 * validateKey, validateToken and validateUrl each take one string. Four private steps take a
 * token, a URL or the Context. The four private strings are set from NativeBridge.decrypt once,
 * when the class loads.
 */
package com.cg004.iptvplayer;

import android.content.Context;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

public class FirebaseUtil {
    private static String KEY_A = NativeBridge.decrypt(new byte[]{});
    private static String KEY_B = NativeBridge.decrypt(new byte[]{});
    private static String KEY_C = NativeBridge.decrypt(new byte[]{});
    private static String VALIDATION_ENDPOINT = NativeBridge.decrypt(new byte[]{});

    /**
     * Result interface for every public method here: onValidationFailure carries an error message
     * and onValidationSuccess carries nothing.
     */
    public interface FirebaseValidationCallback {
        void onValidationFailure(String error);

        void onValidationSuccess();
    }

    public static native void checkStatus(Context context, FirebaseValidationCallback callback);

    private static native void checkStatusStep0(FirebaseValidationCallback callback, String token);

    private static native void checkStatusStep1(FirebaseValidationCallback callback, String token);

    private static native void checkStatusStep2(FirebaseValidationCallback callback, String url);

    private static native void checkStatusStep3(Context context, FirebaseValidationCallback callback);

    public static native void runValidation(Context context, FirebaseValidationCallback callback);

    public static native void validateKey(FirebaseValidationCallback callback, String key);

    public static native void validateToken(FirebaseValidationCallback callback, String token);

    public static native void validateUrl(FirebaseValidationCallback callback, String url);
}
