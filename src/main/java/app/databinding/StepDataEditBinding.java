/*
 * Holds eleven views as final fields. It has no inflate or bind, so the caller inflates the
 * layout, finds each view and passes it to the public constructor.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;

/** The views of dialog_my_log_edit_step_data that the step edit sheet keeps; the sheet binds them. */
public final class StepDataEditBinding {
  public final ConstraintLayout rootView;
  public final MaterialButton cancelButton;
  /**
   * customKeyboard is the app's own CustomKeyboard view, not a platform widget.
   */
  public final CustomKeyboard customKeyboard;
  public final TextView itemStepValueCalorie;
  public final TextView itemStepValueDistance;
  public final TextView itemStepValueDistanceUnit;
  public final ProgressBar progressBar;
  public final ImageButton sheetClose;
  public final TextView sheetTitle;
  /**
   * stepCount is a TextInputEditText, so the entered count is read from it as text.
   */
  public final TextInputEditText stepCount;
  public final MaterialButton updateButton;

  /**
   * The constructor stores each argument as given, with no null or type checks.
   */
  public StepDataEditBinding(ConstraintLayout rootView, MaterialButton cancelButton,
      CustomKeyboard customKeyboard, TextView itemStepValueCalorie,
      TextView itemStepValueDistance, TextView itemStepValueDistanceUnit, ProgressBar progressBar,
      ImageButton sheetClose, TextView sheetTitle, TextInputEditText stepCount,
      MaterialButton updateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.customKeyboard = customKeyboard;
    this.itemStepValueCalorie = itemStepValueCalorie;
    this.itemStepValueDistance = itemStepValueDistance;
    this.itemStepValueDistanceUnit = itemStepValueDistanceUnit;
    this.progressBar = progressBar;
    this.sheetClose = sheetClose;
    this.sheetTitle = sheetTitle;
    this.stepCount = stepCount;
    this.updateButton = updateButton;
  }

  /**
   * Returns the rootView given to the constructor.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
