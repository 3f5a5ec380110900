/*
 * bind fetches eleven views of an already inflated layout by id through r_2.r into an array. It
 * stops with a NullPointerException at the first id that yields null, then casts each array slot
 * to its field's type in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/** The views of dialog_my_log_edit_generic_life_habit_data. */
public final class LifeHabitEditBinding {
  public final ConstraintLayout rootView;
  public final MaterialButton deleteButton;
  public final TextView editTitle;
  public final ProgressBar progressBar;
  /**
   * The five rate buttons are separate fields, not an array, so code that handles them by number
   * has to name each one.
   */
  public final MaterialButton rateButton1;
  public final MaterialButton rateButton2;
  public final MaterialButton rateButton3;
  public final MaterialButton rateButton4;
  public final MaterialButton rateButton5;
  public final ImageButton sheetClose;
  public final TextView sheetTitle;
  public final MaterialButton updateButton;

  private LifeHabitEditBinding(ConstraintLayout rootView, MaterialButton deleteButton,
      TextView editTitle, ProgressBar progressBar, MaterialButton rateButton1,
      MaterialButton rateButton2, MaterialButton rateButton3, MaterialButton rateButton4,
      MaterialButton rateButton5, ImageButton sheetClose, TextView sheetTitle,
      MaterialButton updateButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editTitle = editTitle;
    this.progressBar = progressBar;
    this.rateButton1 = rateButton1;
    this.rateButton2 = rateButton2;
    this.rateButton3 = rateButton3;
    this.rateButton4 = rateButton4;
    this.rateButton5 = rateButton5;
    this.sheetClose = sheetClose;
    this.sheetTitle = sheetTitle;
    this.updateButton = updateButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Binds an inflated layout; a missing view throws, naming its id. */
  public static LifeHabitEditBinding bind(View root) {
    // This order is tied to the casts below. For example, ids[3] is rate_button_1, so it is
    // fetched into views[3] and cast as rateButton1. Adding or moving an id means moving its cast
    // too.
    int[] ids = {R.id.delete_button, R.id.edit_title, R.id.progressBar, R.id.rate_button_1,
        R.id.rate_button_2, R.id.rate_button_3, R.id.rate_button_4, R.id.rate_button_5,
        R.id.sheet_close, R.id.sheet_title, R.id.update_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = r_2.r(root, ids[i]);
      // The throw ends the loop, so ids after the first missing one are not checked.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast throws ClassCastException if the layout holds a different view class under that
    // id. The root must also be a ConstraintLayout.
    return new LifeHabitEditBinding((ConstraintLayout) root, (MaterialButton) views[0],
        (TextView) views[1], (ProgressBar) views[2], (MaterialButton) views[3],
        (MaterialButton) views[4], (MaterialButton) views[5], (MaterialButton) views[6],
        (MaterialButton) views[7], (ImageButton) views[8], (TextView) views[9],
        (MaterialButton) views[10]);
  }
}
