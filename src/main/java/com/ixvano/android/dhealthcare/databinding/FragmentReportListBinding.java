/*
 * Binds the report list layout to five typed fields: the constraint root, a progress bar, a
 * RecyclerView, an empty-list text and a banner image. inflate inflates the layout without
 * attaching it and adds it to parent only on request. It then finds the four children one by one,
 * running each later lookup only when the earlier ones succeeded, so a returned binding has every
 * field non-null.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.android.dhealthcare.R;

/**
 * The binding for layout/fragment_report_list: the report list, its empty message, the upsell
 * banner and the progress bar.
 */
public final class FragmentReportListBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView reportListEmptyText;

    public final ImageView upsellBanner;

    public FragmentReportListBinding(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView recyclerView,
            TextView reportListEmptyText, ImageView upsellBanner) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reportListEmptyText = reportListEmptyText;
        this.upsellBanner = upsellBanner;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReportListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_report_list, parent, false);
        // Needs a non-null parent when attachToParent is true, since the view is added here rather
        // than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.progressBar;
        ProgressBar progressBar = root.findViewById(id);
        if (progressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = root.findViewById(id);
            if (recyclerView != null) {
                id = R.id.report_list_empty_text;
                TextView reportListEmptyText = root.findViewById(id);
                if (reportListEmptyText != null) {
                    id = R.id.upsell_banner;
                    ImageView upsellBanner = root.findViewById(id);
                    if (upsellBanner != null) {
                        // The root cast requires the top element of fragment_report_list to be a
                        // ConstraintLayout.
                        return new FragmentReportListBinding((ConstraintLayout) root, progressBar, recyclerView,
                                reportListEmptyText, upsellBanner);
                    }
                }
            }
        }
        // Thrown with the id of the first missing child, so a layout without
        // report_list_empty_text fails here before upsell_banner is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
