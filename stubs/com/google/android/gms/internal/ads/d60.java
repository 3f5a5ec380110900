// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.d60), in the plain form of the bindings in app.databinding.
// It binds two layouts into the same fields (B is the root ConstraintLayout of both):
// - b: fragment_filter_article_sheet (C: the ImageButton close_button, D: the RecyclerView
//   recycler_view, E: the MaterialButton search_button, F: the MaterialButton select_all_button),
// - c: fragment_term (D: the MaterialButton agree_button, F: the ProgressBar progressBar, G: the
//   WebView web_view).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of the article filter sheet or of the terms screen.
 */
public final class d60 {
    public final View B;

    public final View C;

    public final View D;

    public final View E;

    public final View F;

    public final View G;

    public d60(View root, View c, View d, View e, View f, View g) {
        this.B = root;
        this.C = c;
        this.D = d;
        this.E = e;
        this.F = f;
        this.G = g;
    }

    /** Inflates the article filter sheet with no parent. A missing view throws, naming its id. */
    public static d60 b(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_filter_article_sheet, null, false);
        int id;
        missingId: {
            id = R.id.close_button;
            View closeButton = r_2.r(root, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            View recyclerView = r_2.r(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_button;
            View searchButton = r_2.r(root, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.select_all_button;
            View selectAllButton = r_2.r(root, id);
            if (selectAllButton == null) {
                break missingId;
            }

            return new d60(root, closeButton, recyclerView, searchButton, selectAllButton, null);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the terms screen; the parent only supplies layout parameters. A missing view
     * throws, naming its id.
     */
    public static d60 c(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_term, parent, false);
        int id;
        missingId: {
            id = R.id.agree_button;
            View agreeButton = r_2.r(root, id);
            if (agreeButton == null) {
                break missingId;
            }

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

            return new d60(root, null, agreeButton, null, progressBar, webView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
