/*
 * Wraps the inflated coupon-list layout so callers reach its root, progress bar and web view
 * through typed fields. inflate builds the view tree and attaches it to parent if asked. It then
 * looks up each required child in turn and returns a binding only when all of them are found.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

/** The binding for layout/fragment_acquired_coupon_list: the coupon page and its progress bar. */
public final class AcquiredCouponListBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final WebView webView;

    public AcquiredCouponListBinding(ConstraintLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AcquiredCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false uses parent only for layout params, and the addView below does the
        // attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_acquired_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.progressBar;
        ProgressBar progressBar = root.findViewById(id);
        if (progressBar != null) {
            id = R.id.web_view;
            WebView webView = root.findViewById(id);
            if (webView != null) {
                return new AcquiredCouponListBinding((ConstraintLayout) root, progressBar, webView);
            }
        }
        // id still holds the id whose lookup failed; for example, it is R.id.web_view when only
        // the web view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
