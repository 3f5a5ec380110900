/*
 * Inflates the weight list page into a holder with the same fields, lookup order and getters as
 * the blood pressure page binding. It differs in the layout it inflates and in a try block around
 * the lookups. The two-argument inflate stops at the first null result and throws with that id's
 * resource name; the three-argument form forwards to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentMyLogDataListWeightBinding$NullPointerException;

public final class FragmentMyLogDataListWeightBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton editButton;

  public final MaterialButton editDoneButton;

  public final TextView editDoneLabel;

  public final MaterialButton monthButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final View separator;

  public final Space headerEditSpace;

  /**
   * Stores the views unchecked; only inflate guarantees they are all non-null.
   */
  public FragmentMyLogDataListWeightBinding(ConstraintLayout rootView,
      MaterialButton editButton, MaterialButton editDoneButton, TextView editDoneLabel,
      MaterialButton monthButton, ProgressBar progressBar, RecyclerView recyclerView, View separator,
      Space headerEditSpace) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.editDoneButton = editDoneButton;
    this.editDoneLabel = editDoneLabel;
    this.monthButton = monthButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.headerEditSpace = headerEditSpace;
  }

  public static FragmentMyLogDataListWeightBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent gives the root layout params, but the page stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.fragment_my_log_data_list_weight, parent, false);
    // Starts at the first lookup's id and is reassigned before every lookup, so the message names
    // the view whose lookup returned null.
    int id = R.id.my_log_vital_list_edit;
    try {
      missingId: {
        id = R.id.my_log_vital_list_edit;
        MaterialButton myLogVitalListEdit = (MaterialButton) r_2.r(root, id);
        if (myLogVitalListEdit == null) {
          break missingId;
        }

        id = R.id.my_log_vital_list_edit_done;
        MaterialButton myLogVitalListEditDone = (MaterialButton) r_2.r(root, id);
        if (myLogVitalListEditDone == null) {
          break missingId;
        }

        id = R.id.my_log_vital_list_edit_done_label;
        TextView myLogVitalListEditDoneLabel = (TextView) r_2.r(root, id);
        if (myLogVitalListEditDoneLabel == null) {
          break missingId;
        }

        id = R.id.my_log_vital_list_month;
        MaterialButton myLogVitalListMonth = (MaterialButton) r_2.r(root, id);
        if (myLogVitalListMonth == null) {
          break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) r_2.r(root, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) r_2.r(root, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = r_2.r(root, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.vital_data_list_header;
        // The header is required but dropped; only its edit space reaches the binding.
        LinearLayout cyleNixListHeader = (LinearLayout) r_2.r(root, id);
        if (cyleNixListHeader == null) {
          break missingId;
        }

        id = R.id.vital_data_list_header_edit;
        Space cyleNixListHeaderEdit = (Space) r_2.r(root, id);
        if (cyleNixListHeaderEdit == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; otherwise a
        // ClassCastException leaves the try uncaught.
        return new FragmentMyLogDataListWeightBinding((ConstraintLayout) root, myLogVitalListEdit,
            myLogVitalListEditDone, myLogVitalListEditDoneLabel, myLogVitalListMonth, progressBar,
            recyclerView, separator, cyleNixListHeaderEdit);
      }
      String missingId = root.getResources().getResourceName(id);
      // This is java.lang's NullPointerException, while the handler below catches only
      // FragmentMyLogDataListWeightBinding$NullPointerException, so a missing view reaches the
      // caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentMyLogDataListWeightBinding$NullPointerException e) {
    }
    // Reached only after that handler catches; callers then get null rather than a binding.
    return null;
  }

  /** Inflates the page; the page is never attached here, whatever attachToParent says. */
  public static FragmentMyLogDataListWeightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The views under their layout ids' names, as the list page reads them. */
  public MaterialButton getMyLogVitalListEdit() {
    return editButton;
  }

  public MaterialButton getMyLogVitalListEditDone() {
    return editDoneButton;
  }

  public TextView getMyLogVitalListEditDoneLabel() {
    return editDoneLabel;
  }

  public Space getCyleNixListHeaderEdit() {
    return headerEditSpace;
  }
}
