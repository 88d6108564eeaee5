/*
 * A WebChromeClient subclass that keeps every behaviour of its base class.
 */
package com.cg004.iptvplayer;

import android.webkit.WebChromeClient;

public final class ChromeClient extends WebChromeClient {
    private static String[] stringPool;
}
