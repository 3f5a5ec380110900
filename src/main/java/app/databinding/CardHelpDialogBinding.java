/*
 * Holds six views of the card help dialog as final fields. There is no inflate or bind, so the
 * caller finds the views and passes them to the public constructor.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The binding for layout/dialog_web_view_card_help, built by CardHelpDialogFragment from the views
 * it looks up.
 */
public final class CardHelpDialogBinding {
    public final ConstraintLayout root;

    public final MaterialButton bottomButton;

    public final ImageButton closeButton;

    public final ProgressBar progressBar;

    public final TextView title;

    public final WebView webView;

    /**
     * Stores the arguments as given, with no null or type checks, so a view the caller didn't find
     * shows up later as a null field.
     */
    public CardHelpDialogBinding(ConstraintLayout root, MaterialButton bottomButton, ImageButton closeButton,
            ProgressBar progressBar, TextView title, WebView webView) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.title = title;
        this.webView = webView;
    }
}
