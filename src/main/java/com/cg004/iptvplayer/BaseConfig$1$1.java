package com.cg004.iptvplayer;

/**
 * Implements ChaveCallback around an enclosing BaseConfig$1 instance, which the constructor stores
 * once in the final field this$0. Every method is declared native, including the three callback
 * methods, so how onValida, onInvalida and onErroDeRede are handled is not written in Java.
 */
class BaseConfig$1$1 implements BaseConfig.ChaveCallback {
    private static String[] $stringCache;
    final BaseConfig$1 this$0;

    public BaseConfig$1$1(BaseConfig$1 outer) {
        this$0 = outer;
    }

    @Override public native void onValida(String newExpiration);
    @Override public native void onInvalida(String message);
    @Override public native void onErroDeRede(String message);

    public static native void a(BaseConfig.ChaveCallback cb, String message);

    public static native void b(BaseConfig.ChaveCallback cb, String message);

    private static native void _lambda$onErroDeRede$1(BaseConfig.ChaveCallback cb, String message);

    private static native void _lambda$onInvalida$0(BaseConfig.ChaveCallback cb, String message);
}
