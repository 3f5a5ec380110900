/*
 * Inflates fragment_health_column and keeps its web view, floating action button and progress bar
 * as typed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvano.android.dhealthcare.R;

/**
 * View binding of the health column screen (fragment_health_column).
 */
public final class HealthColumnBinding {
    public final ConstraintLayout root;
    public final WebView webView;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;

    private HealthColumnBinding(ConstraintLayout root, WebView webView, FloatingActionButton fab, ProgressBar progressBar) {
        this.root = root;
        this.webView = webView;
        this.fab = fab;
        this.progressBar = progressBar;
    }

    /** Inflates the layout without attaching it to parent. */
    public static HealthColumnBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent lets the root's layout_ attributes be resolved against it even though the
        // root is not added to it.
        View root = inflater.inflate(R.layout.fragment_health_column, parent, false);
        // The lookups go into the fields unchecked, so a missing id leaves that field null. The
        // cast throws if the layout's top view is not a ConstraintLayout.
        return new HealthColumnBinding((ConstraintLayout) root, root.findViewById(R.id.web_view),
                root.findViewById(R.id.fab), root.findViewById(R.id.progressBar));
    }
}
