package jp.ne.d2c.allox.sdk.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * View binding of layout_webview: the root and its web view.
 */
public final class LayoutWebviewBinding {
    public final LinearLayout root;

    public final WebView webView;

    public LayoutWebviewBinding(final LinearLayout root, final WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    /** Pseudo-exception the caller catches around the binding's construction; nothing throws it. */
    public static class ParseException extends RuntimeException {
    }
}
