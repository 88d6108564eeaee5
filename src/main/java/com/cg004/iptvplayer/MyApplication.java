/*
 * Its static block loads the sckitVMP library and then NativeBridge's own library when the class
 * initializes, before onCreate runs.
 */
package com.cg004.iptvplayer;

import android.app.Application;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    private static void loadNativeLibrary() {
        System.loadLibrary("sckitVMP");
    }

    static {
        loadNativeLibrary();
        NativeBridge.loadLibrary();
    }
}
