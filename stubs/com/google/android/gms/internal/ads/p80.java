// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.p80): the binding of the step data list layout
// fragment_my_log_data_list_step (A: the root ConstraintLayout, B: the MaterialButton
// my_log_vital_list_edit, C: the MaterialButton my_log_vital_list_edit_done, D: the TextView
// my_log_vital_list_edit_done_label, E: the MaterialButton my_log_vital_list_month, F: the
// ProgressBar progressBar, G: the RecyclerView recycler_view, J: the Space
// vital_data_list_header_edit), with the ids of fragment_my_log_data_list_weight, in the plain form
// of the bindings in app.databinding.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of the step data list: edit controls, month button, progress bar and list.
 */
public final class p80 {
    /** The root view. */
    public final View A;

    public final View B;

    public final View C;

    public final View D;

    public final View E;

    public final View F;

    public final View G;

    public final View J;

    public p80(
            View root, View edit, View editDone, View editDoneLabel,
            View month, View progressBar, View recyclerView, View headerEdit) {
        this.A = root;
        this.B = edit;
        this.C = editDone;
        this.D = editDoneLabel;
        this.E = month;
        this.F = progressBar;
        this.G = recyclerView;
        this.J = headerEdit;
    }

    /**
     * Inflates the step data list; the parent only supplies layout parameters. A missing view
     * throws, naming its id.
     */
    public static p80 b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_my_log_data_list_step, parent, false);
        int id;
        missingId: {
            id = R.id.my_log_vital_list_edit;
            View edit = r_2.r(root, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.my_log_vital_list_edit_done;
            View editDone = r_2.r(root, id);
            if (editDone == null) {
                break missingId;
            }

            id = R.id.my_log_vital_list_edit_done_label;
            View editDoneLabel = r_2.r(root, id);
            if (editDoneLabel == null) {
                break missingId;
            }

            id = R.id.my_log_vital_list_month;
            View month = r_2.r(root, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = r_2.r(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            View recyclerView = r_2.r(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.vital_data_list_header_edit;
            View headerEdit = r_2.r(root, id);
            if (headerEdit == null) {
                break missingId;
            }

            return new p80(
                    root, edit, editDone, editDoneLabel, month, progressBar, recyclerView, headerEdit);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
