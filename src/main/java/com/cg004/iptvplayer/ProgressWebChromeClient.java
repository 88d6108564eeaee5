/*
 * A WebChromeClient holding a ProgressBar and an index, with native hooks for page progress and
 * for showing and hiding a custom view. WebView calls onProgressChanged with values from 0 to 100
 * while a page loads, and uses the custom-view pair for content such as fullscreen video.
 */
package com.cg004.iptvplayer;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;
    public final int index;

    public ProgressWebChromeClient(ProgressBar progressBar, int index) {
        this.index = index;
        this.progressBar = progressBar;
    }

    @Override
    public final native void onProgressChanged(WebView webView, int progress);

    @Override
    public native void onShowCustomView(View view, CustomViewCallback callback);

    @Override
    public native void onHideCustomView();
}
