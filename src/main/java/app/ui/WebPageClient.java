/*
 * WebView client bound to one WebDialogFragment, so its native handlers for page start, page
 * finish, load errors and URL overriding can reach that dialog.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageClient extends WebViewClient {
    private static String[] stringPool;
    public final WebDialogFragment dialogFragment;

    public WebPageClient(WebDialogFragment webDialogFragment) {
        this.dialogFragment = webDialogFragment;
    }

    @Override
    public final native void onPageFinished(WebView webView, String str);

    @Override
    public final native void onPageStarted(WebView webView, String str, Bitmap bitmap);

    @Override
    public final native void onReceivedError(WebView webView, int i, String str, String str2);

    /**
     * Returning true tells the WebView that the app has handled the URL itself; returning false
     * lets the WebView load it.
     */
    @Override
    public final native boolean shouldOverrideUrlLoading(WebView webView, String str);
}
