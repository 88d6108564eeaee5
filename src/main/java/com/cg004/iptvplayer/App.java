/*
 * Application subclass whose onCreate only runs the platform's own Application startup.
 */
package com.cg004.iptvplayer;

import android.app.Application;

public class App extends Application {
    private static String[] lookupStrings;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

}
