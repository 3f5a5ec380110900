// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.f70): the binding of the web view screens' layout
// fragment_web_view (B: the root ConstraintLayout, C: the ProgressBar progressBar, D: the WebView
// web_view), in the plain form of the bindings in app.databinding.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of a web view screen: the root, its progress bar and its web view.
 */
public final class f70 {
    /** The root ConstraintLayout. */
    public final View B;

    /** The ProgressBar shown while a page loads. */
    public final View C;

    /** The WebView. */
    public final View D;

    public f70(View root, View progressBar, View webView) {
        this.B = root;
        this.C = progressBar;
        this.D = webView;
    }

    /**
     * Inflates the layout; the parent only supplies layout parameters. A missing view throws,
     * naming its id.
     */
    public static f70 a(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        int id;
        missingId: {
            id = R.id.progressBar;
            View progressBar = r_2.r(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            View webView = r_2.r(root, id);
            if (webView == null) {
                break missingId;
            }

            return new f70(root, progressBar, webView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
