/*
 * Binds the mission-detail dialog layout to seven typed fields: the constraint root, the action
 * and close buttons, a bottom background view, a content image, a progress bar and a web view.
 * inflate inflates the layout and optionally adds it to parent. It then looks up the six children
 * in a fixed nested order and constructs the binding only at the innermost level, where all six
 * are known to be non-null. Callers then use the fields directly without further lookups.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * The binding for layout/dialog_mission_detail: the mission page or image, its progress bar, and
 * the close and action buttons.
 */
public final class DialogMissionDetailBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final View bottomBackground;

    public final ImageButton closeButton;

    public final ImageView contentImage;

    public final ProgressBar progressBar;

    public final WebView webView;

    public DialogMissionDetailBinding(ConstraintLayout rootView, MaterialButton actionButton, View bottomBackground,
            ImageButton closeButton, ImageView contentImage, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.bottomBackground = bottomBackground;
        this.closeButton = closeButton;
        this.contentImage = contentImage;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a fully populated binding or throws NullPointerException; it never returns null or a
     * partial binding.
     */
    public static DialogMissionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mission_detail, parent, false);
        // The inflater was passed false, so this addView is the only attach step and needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run in the order action_button, bottom_background, close_button, content_image,
        // progressBar, web_view, and the first miss stops the chain.
        int id = R.id.action_button;
        MaterialButton actionButton = root.findViewById(id);
        if (actionButton != null) {
            id = R.id.bottom_background;
            View bottomBackground = root.findViewById(id);
            if (bottomBackground != null) {
                id = R.id.close_button;
                ImageButton closeButton = root.findViewById(id);
                if (closeButton != null) {
                    id = R.id.content_image;
                    ImageView contentImage = root.findViewById(id);
                    if (contentImage != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = root.findViewById(id);
                        if (progressBar != null) {
                            id = R.id.web_view;
                            WebView webView = root.findViewById(id);
                            if (webView != null) {
                                return new DialogMissionDetailBinding((ConstraintLayout) root, actionButton,
                                        bottomBackground, closeButton, contentImage, progressBar, webView);
                            }
                        }
                    }
                }
            }
        }
        // id was last set just before the failing lookup, so a layout missing only content_image
        // reports that id even though close_button was found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
