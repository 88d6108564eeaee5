/*
 * BaseConfig callback that carries a HomeFragment and its SharedPreferences into native onSuccess
 * and onError handlers, each of which receives a single string.
 */
package app.ui;

import android.content.SharedPreferences;

import com.cg004.iptvplayer.BaseConfig;

public final class ConfigCallback implements BaseConfig.Callback {
    private static String[] stringPool;
    public final SharedPreferences preferences;
    public final HomeFragment fragment;

    public ConfigCallback(HomeFragment homeFragment, SharedPreferences sharedPreferences) {
        this.fragment = homeFragment;
        this.preferences = sharedPreferences;
    }

    @Override
    public final native void onError(String str);

    @Override
    public final native void onSuccess(String str);
}
