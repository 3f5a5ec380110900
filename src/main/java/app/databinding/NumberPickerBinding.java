package app.databinding;

import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class NumberPickerBinding {
  public final NumberPicker firstPicker;

  public final NumberPicker secondPicker;

  /**
   * rootView, okButton and cancelButton are accepted but not stored. Only the two pickers are
   * kept.
   */
  public NumberPickerBinding(NumberPicker firstPicker, NumberPicker secondPicker,
      ConstraintLayout rootView, MaterialButton okButton, MaterialButton cancelButton) {
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }
}
