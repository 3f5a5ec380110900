/*
 * Inflates the month picker layout without a parent and collects its two NumberPickers and two
 * buttons into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/** The views of dialog_month_picker: the month and year pickers and the two buttons. */
public final class NumberPickerBinding {
  public final NumberPicker monthPicker;

  public final NumberPicker yearPicker;

  public final ConstraintLayout rootView;

  public final MaterialButton selectButton;

  public final MaterialButton cancelButton;

  /**
   * Parameters run pickers first, then root and buttons, unlike the lookup order in inflate;
   * positional callers must follow this order.
   */
  public NumberPickerBinding(NumberPicker monthPicker, NumberPicker yearPicker,
      ConstraintLayout rootView, MaterialButton selectButton, MaterialButton cancelButton) {
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.cancelButton = cancelButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the month picker sheet's content; a missing view throws, naming its id. */
  public static NumberPickerBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one; whatever shows it supplies them.
    View root = inflater.inflate(R.layout.dialog_month_picker, null, false);
    int id;
    missingId: {
      // Lookups go cancel, month, select, year, so the first null result in that order decides
      // which id the error names.
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) r_2.r(root, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.month_picker;
      NumberPicker monthPicker = (NumberPicker) r_2.r(root, id);
      if (monthPicker == null) {
        break missingId;
      }
      id = R.id.select_button;
      MaterialButton selectButton = (MaterialButton) r_2.r(root, id);
      if (selectButton == null) {
        break missingId;
      }
      id = R.id.year_picker;
      NumberPicker yearPicker = (NumberPicker) r_2.r(root, id);
      if (yearPicker == null) {
        break missingId;
      }
      // Rearranges the found views into the constructor's order and casts the root, which must be
      // a ConstraintLayout.
      return new NumberPickerBinding(monthPicker, yearPicker, (ConstraintLayout) root,
          selectButton, cancelButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
