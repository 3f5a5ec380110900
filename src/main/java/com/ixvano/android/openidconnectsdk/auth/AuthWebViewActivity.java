package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The login page in a WebView, used where no Custom Tab can be shown. Extras: "requestUri" (the
 * page), "redirectUri" (where the login ends) and "hideActionBar". When the page goes to the
 * redirect URI, that URI is handed on as a browser would hand it (ACTION_VIEW) and the screen ends.
 */
public class AuthWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String requestUri = intent.getStringExtra("requestUri");
        final String redirectUri = intent.getStringExtra("redirectUri");
        if (intent.getBooleanExtra("hideActionBar", false) && getActionBar() != null) {
            getActionBar().hide();
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (redirectUri != null && url.startsWith(redirectUri)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(getPackageName()));
                    finish();
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        if (requestUri != null) {
            webView.loadUrl(requestUri);
        }
    }
}
