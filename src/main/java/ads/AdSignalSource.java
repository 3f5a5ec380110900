package ads;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The tagging bridge an ad web view calls for signals (ViewSignalCallable, ResultCallable): it
 * holds the web view and its context. The ad networks' signal generators are not part of this
 * build, so there are no signals to collect and both getters answer an empty signal string.
 */
public class AdSignalSource {
    public final Context context;
    public final WebView webView;

    public AdSignalSource(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public String getViewSignals() {
        return "";
    }

    @JavascriptInterface
    public String getClickSignals(String clickString) {
        return "";
    }
}
