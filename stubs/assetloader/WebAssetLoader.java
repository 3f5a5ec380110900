// Stand-in for a renamed androidx.webkit.WebViewAssetLoader (its builder is reached through a
// renamed field); it builds the served WebViewAssetLoader from the registered path rules.
package assetloader;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.core.util.Pair;
import androidx.webkit.WebViewAssetLoader;

import java.util.ArrayList;

public final class WebAssetLoader {

    private final WebViewAssetLoader loader;

    private WebAssetLoader(WebViewAssetLoader loader) {
        this.loader = loader;
    }

    /** The loader's answer for url: a file of a registered path, or null. */
    public WebResourceResponse shouldInterceptRequest(Uri url) {
        return loader.shouldInterceptRequest(url);
    }

    /** Serves the app's assets. */
    public static final class AssetsHandler implements WebViewAssetLoader.PathHandler {

        private final WebViewAssetLoader.AssetsPathHandler handler;

        public AssetsHandler(Context context) {
            this.handler = new WebViewAssetLoader.AssetsPathHandler(context);
        }

        @Override
        public WebResourceResponse handle(String path) {
            return handler.handle(path);
        }
    }

    public static final class WebAssetLoaderBuilder {

        /** Pairs of path prefix and {@link WebViewAssetLoader.PathHandler}. */
        public final ArrayList pathHandlers = new ArrayList();

        public WebAssetLoader build() {
            WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
            for (Object rule : pathHandlers) {
                Pair<String, WebViewAssetLoader.PathHandler> pair = (Pair<String, WebViewAssetLoader.PathHandler>) rule;
                builder.addPathHandler(pair.first, pair.second);
            }
            return new WebAssetLoader(builder.build());
        }
    }
}
