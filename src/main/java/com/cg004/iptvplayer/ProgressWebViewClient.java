/*
 * A WebViewClient bound to a BaseActivity, a ProgressBar and an index, whose page-start,
 * page-finish and load-error callbacks are native. WebView calls onPageStarted and then
 * onPageFinished as a page loads. The four-argument onReceivedError is the older form that reports
 * an error code, a description and the failing URL.
 */
package com.cg004.iptvplayer;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import base.BaseActivity;

public final class ProgressWebViewClient extends WebViewClient {
    public final BaseActivity activity;
    public final ProgressBar progressBar;
    public final int index;

    public ProgressWebViewClient(BaseActivity activity, ProgressBar progressBar, int index) {

        this.index = index;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final native void onPageStarted(WebView webView, String url, Bitmap favicon);

    @Override
    public final native void onPageFinished(WebView webView, String url);

    @Override
    public final native void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
}
