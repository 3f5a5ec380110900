/*
 * Gives the update dialog typed access to its constraint root, a web view with its progress bar,
 * and close and update buttons. inflate takes no parent and builds the tree detached. It resolves
 * close_button, progressBar, update_button and web_view in that order and creates the binding only
 * when all four exist.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * The binding for layout/dialog_update: the update notice page, its progress bar, the button to the
 * store and the close button.
 */
public final class DialogUpdateBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final ProgressBar progressBar;

    public final MaterialButton updateButton;

    public final WebView webView;

    public DialogUpdateBinding(ConstraintLayout rootView, MaterialButton closeButton, ProgressBar progressBar,
            MaterialButton updateButton, WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates layout/dialog_update with no parent; the dialog sets it as its content view. */
    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        // A null root means no parent layout params are generated for the root and nothing is
        // attached.
        View root = inflater.inflate(R.layout.dialog_update, null, false);
        int id = R.id.close_button;
        MaterialButton closeButton = root.findViewById(id);
        if (closeButton != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = root.findViewById(id);
            if (progressBar != null) {
                id = R.id.update_button;
                MaterialButton updateButton = root.findViewById(id);
                if (updateButton != null) {
                    id = R.id.web_view;
                    WebView webView = root.findViewById(id);
                    if (webView != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout;
                        // any other type throws ClassCastException here.
                        return new DialogUpdateBinding((ConstraintLayout) root, closeButton, progressBar,
                                updateButton, webView);
                    }
                }
            }
        }
        // id names the first view not found. For example, with every view present except
        // update_button, the message gives update_button and web_view is never checked.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
