/*
 * Inflates dialog_maintenance and keeps its close button, progress bar and web view. The lookups
 * are nested so that the binding is built only when all three exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/** The binding for layout/dialog_maintenance: the announcement page, its progress bar and close button. */
public final class MaintenanceBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final ProgressBar progressBar;

    public final WebView webView;

    /**
     * The constructor is public, so a caller can also build the binding from views it found
     * itself, with no checks.
     */
    public MaintenanceBinding(ConstraintLayout rootView, MaterialButton closeButton, ProgressBar progressBar,
            WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates layout/dialog_maintenance with no parent; the dialog sets it as its content view. */
    public static MaintenanceBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_maintenance, null, false);
        // id holds the id being looked up at each step, so when a lookup fails, the throw at the
        // bottom names that id.
        int id = R.id.close_button;
        MaterialButton closeButton = root.findViewById(id);
        if (closeButton != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = root.findViewById(id);
            if (progressBar != null) {
                id = R.id.web_view;
                WebView webView = root.findViewById(id);
                if (webView != null) {
                    return new MaintenanceBinding((ConstraintLayout) root, closeButton, progressBar, webView);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the close button is found and
        // the progress bar is missing, id is R.id.progressBar and that name is reported.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
