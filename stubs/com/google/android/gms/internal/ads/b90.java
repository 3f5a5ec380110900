// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.b90): the binding of the life habit data list page layout
// fragment_my_log_data_list_life_habit (a: the root ConstraintLayout, c: the MaterialButton
// my_log_vital_list_edit, d: the MaterialButton my_log_vital_list_edit_done, e: the TextView
// my_log_vital_list_edit_done_label, f: the MaterialButton my_log_vital_list_month, g: the
// ProgressBar progressBar, h: the RecyclerView recycler_view, b: the TextView life_habit_list_label), with the ids of
// fragment_my_log_data_list_weight, in the plain form of the bindings in app.databinding.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of a life habit data list page: edit controls, month button, progress bar and list.
 */
public final class b90 {
    /** The root view. */
    public final View a;

    public final View c;

    public final View d;

    public final View e;

    public final View f;

    public final View g;

    public final View h;

    /** The TextView life_habit_list_label, naming the page's habit. */
    public final View b;

    public b90(
            View root, View edit, View editDone, View editDoneLabel,
            View month, View progressBar, View recyclerView, View label) {
        this.a = root;
        this.b = label;
        this.c = edit;
        this.d = editDone;
        this.e = editDoneLabel;
        this.f = month;
        this.g = progressBar;
        this.h = recyclerView;
    }

    /**
     * Inflates a life habit data list page; the parent only supplies layout parameters. A missing
     * view throws, naming its id.
     */
    public static b90 a(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_my_log_data_list_life_habit, parent, false);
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

            id = R.id.life_habit_list_label;
            View label = r_2.r(root, id);
            if (label == null) {
                break missingId;
            }

            return new b90(root, edit, editDone, editDoneLabel, month, progressBar, recyclerView, label);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The root and the habit label under the names the life habit list pages use. */
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout) a;
    }

    public android.widget.TextView getLabel() {
        return (android.widget.TextView) b;
    }

    public android.widget.TextView getTxtTypeName() {
        return (android.widget.TextView) b;
    }
}
