package com.cg004.iptvplayer;

import android.content.Context;

/**
 * Implements ChaveCallback around another ChaveCallback and an Android Context, which the
 * constructor stores once in final fields. Every method is declared native, so the handling of the
 * three results, including the private tentarUrlSecundaria step, is not written in Java.
 */
class BaseConfig$1 implements BaseConfig.ChaveCallback {
    private static String[] $stringCache;
    final BaseConfig.ChaveCallback val$callback;
    final Context val$activityContext;

    public BaseConfig$1(BaseConfig.ChaveCallback callback, Context context) {
        val$callback = callback;
        val$activityContext = context;
    }

    @Override public native void onInvalida(String s);
    @Override public native void onErroDeRede(String message);
    @Override public native void onValida(String message);

    public static native void a(BaseConfig.ChaveCallback cb, String message);

    private static native void _lambda$onInvalida$0(BaseConfig.ChaveCallback cb, String message);

    private native void tentarUrlSecundaria();
}
