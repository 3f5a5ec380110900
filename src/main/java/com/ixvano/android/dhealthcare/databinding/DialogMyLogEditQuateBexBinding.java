/*
 * Binds the bowel movement edit sheet's fourteen views: the constraint root, a delete and an
 * update button, eight value buttons, a progress bar, a close button and a title. inflate gathers
 * the thirteen child views into one array in a fixed id order, with the root at index 0. The
 * private constructor unpacks that array by position into typed fields. The id array and the
 * constructor's indices must stay in step, because reordering one without the other casts the
 * wrong view.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/** The views of dialog_my_log_edit_quate_bex_data, the bowel movement edit sheet. */
public final class DialogMyLogEditQuateBexBinding {
  public final ConstraintLayout rootView;
  public final MaterialButton deleteButton;
  public final MaterialButton editFecesValue1;
  public final MaterialButton editFecesValue2;
  public final MaterialButton editFecesValue3;
  public final MaterialButton editFecesValue4;
  public final MaterialButton editFecesValue5;
  public final MaterialButton editFecesValue6;
  public final MaterialButton editFecesValue7;
  public final MaterialButton editFecesValue8;
  public final ProgressBar progressBar;
  public final ImageButton sheetClose;
  public final TextView sheetTitle;
  public final MaterialButton updateButton;

  /**
   * Index 0 is the root and index i+1 is the view for ids[i]; each cast throws ClassCastException
   * if the view there has another type.
   */
  private DialogMyLogEditQuateBexBinding(View[] v) {
    this.rootView = (ConstraintLayout) v[0];
    this.deleteButton = (MaterialButton) v[1];
    this.editFecesValue1 = (MaterialButton) v[2];
    this.editFecesValue2 = (MaterialButton) v[3];
    this.editFecesValue3 = (MaterialButton) v[4];
    this.editFecesValue4 = (MaterialButton) v[5];
    this.editFecesValue5 = (MaterialButton) v[6];
    this.editFecesValue6 = (MaterialButton) v[7];
    this.editFecesValue7 = (MaterialButton) v[8];
    this.editFecesValue8 = (MaterialButton) v[9];
    this.progressBar = (ProgressBar) v[10];
    this.sheetClose = (ImageButton) v[11];
    this.sheetTitle = (TextView) v[12];
    this.updateButton = (MaterialButton) v[13];
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the sheet; a missing view throws, naming its id. */
  public static DialogMyLogEditQuateBexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_log_edit_quate_bex_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int[] ids = {R.id.delete_button, R.id.edit_feces_value_1, R.id.edit_feces_value_2,
        R.id.edit_feces_value_3, R.id.edit_feces_value_4, R.id.edit_feces_value_5,
        R.id.edit_feces_value_6, R.id.edit_feces_value_7, R.id.edit_feces_value_8,
        R.id.progressBar, R.id.sheet_close, R.id.sheet_title, R.id.update_button};
    // The one extra slot reserves index 0 for the root, giving 14 entries for the 13 ids.
    View[] views = new View[ids.length + 1];
    views[0] = root;
    for (int i = 0; i < ids.length; i++) {
      // Each slot takes r_2.r's result for root and the id at the same position.
      views[i + 1] = r_2.r(root, ids[i]);
      if (views[i + 1] == null) {
        // The loop stops at the first null, so the message names that id, and views after it are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(ids[i])));
      }
    }
    return new DialogMyLogEditQuateBexBinding(views);
  }
}
