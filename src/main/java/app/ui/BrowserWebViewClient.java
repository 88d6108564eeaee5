/*
 * WebView client whose decision on whether to override a URL load is made by a native method.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {
    private static String[] stringPool;

    @Override
    public final native boolean shouldOverrideUrlLoading(WebView webView, String str);
}
