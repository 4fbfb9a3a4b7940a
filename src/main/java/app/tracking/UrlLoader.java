package app.tracking;

import android.webkit.WebView;

/**
 * Loads the given URL into the WebView when run.
 */
public final class UrlLoader implements Runnable {
    public final WebView webView;
    public final String url;

    public UrlLoader(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        // WebView calls belong on its UI thread, so post this there rather than run it directly.
        webView.loadUrl(url);
    }
}
