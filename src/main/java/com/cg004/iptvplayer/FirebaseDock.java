/*
 * Groups a set of native checks. runSystemChecks is the one public entry point and returns a
 * boolean for a Context. The private native methods each return a boolean or a string, and one
 * turns bytes into hex text. The seven private strings are filled from NativeBridge.decrypt once,
 * when the class loads. V_MODE is a compile-time constant fixed at true.
 */
package com.cg004.iptvplayer;

import android.content.Context;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

public class FirebaseDock {
    private static String ALPHA_KEY = NativeBridge.decrypt(new byte[]{});
    private static String BETA_KEY = NativeBridge.decrypt(new byte[]{});
    private static String ALPHA_TOKEN = NativeBridge.decrypt(new byte[]{});
    private static String BETA_TOKEN = NativeBridge.decrypt(new byte[]{});
    private static String GAMMA_SOURCE = NativeBridge.decrypt(new byte[]{});
    private static String GAMMA_TOKEN = NativeBridge.decrypt(new byte[]{});
    private static String TAG = NativeBridge.decrypt(new byte[]{});
    public static final boolean V_MODE = true;

    public static native boolean runSystemChecks(Context context);

    private static native boolean validateAlphaKey(Context context);

    private static native boolean validateBetaKey(Context context);

    private static native boolean verifyAlphaToken(Context context);

    private static native boolean verifyBetaToken(Context context);

    private static native boolean verifyGammaToken();

    private static native String fetchBetaValue(Context context);

    private static native String bytesToHex(byte[] bytes);
}
