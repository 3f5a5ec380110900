/*
 * Looks up the keyboard's twelve cells in a view that already holds the inflated layout and keeps
 * them as typed fields: ten digit keys, a dot key and a delete key. bind looks up each id through
 * find, which stops at the first missing one. It then passes the digits to the constructor as an
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.dhealthcare.R;

/**
 * Typed references to the cells of the custom_keyboard layout (a merge layout, so bind takes the
 * view it was inflated into).
 */
public final class CustomKeyboardBinding {
  public final View root;

  public final TextView customKeyboardCell0;

  public final TextView customKeyboardCell1;

  public final TextView customKeyboardCell2;

  public final TextView customKeyboardCell3;

  public final TextView customKeyboardCell4;

  public final TextView customKeyboardCell5;

  public final TextView customKeyboardCell6;

  public final TextView customKeyboardCell7;

  public final TextView customKeyboardCell8;

  public final TextView customKeyboardCell9;

  public final TextView customKeyboardCellDot;

  public final ImageView customKeyboardCellDelete;

  /**
   * cells must have at least ten entries in digit order; for example, cells[3] becomes
   * customKeyboardCell3.
   */
  private CustomKeyboardBinding(View root, TextView[] cells, TextView dot, ImageView delete) {
    this.root = root;
    this.customKeyboardCell0 = cells[0];
    this.customKeyboardCell1 = cells[1];
    this.customKeyboardCell2 = cells[2];
    this.customKeyboardCell3 = cells[3];
    this.customKeyboardCell4 = cells[4];
    this.customKeyboardCell5 = cells[5];
    this.customKeyboardCell6 = cells[6];
    this.customKeyboardCell7 = cells[7];
    this.customKeyboardCell8 = cells[8];
    this.customKeyboardCell9 = cells[9];
    this.customKeyboardCellDot = dot;
    this.customKeyboardCellDelete = delete;
  }

  /**
   * Throws NullPointerException naming the first cell id that the view does not hold.
   */
  public static CustomKeyboardBinding bind(View rootView) {
    // The array order sets both the digit a cell is stored as and the order of the null checks, so
    // swapping two ids swaps the two fields.
    int[] ids = {
        R.id.custom_keyboard_cell_0, R.id.custom_keyboard_cell_1, R.id.custom_keyboard_cell_2,
        R.id.custom_keyboard_cell_3, R.id.custom_keyboard_cell_4, R.id.custom_keyboard_cell_5,
        R.id.custom_keyboard_cell_6, R.id.custom_keyboard_cell_7, R.id.custom_keyboard_cell_8,
        R.id.custom_keyboard_cell_9,
    };
    TextView[] cells = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      cells[i] = find(rootView, ids[i]);
    }
    // The dot and delete keys are looked up after all ten digits, so a missing digit is reported
    // before them.
    TextView dot = find(rootView, R.id.custom_keyboard_cell_dot);
    ImageView delete = find(rootView, R.id.custom_keyboard_cell_delete);
    return new CustomKeyboardBinding(rootView, cells, dot, delete);
  }

  /**
   * T is inferred from the caller's target, so a view of another class throws ClassCastException
   * at the caller's assignment, not inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
