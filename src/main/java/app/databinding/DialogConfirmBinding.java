/*
 * Binds two layouts through one holder: dialog_confirm, whose buttons, title and message fill the
 * fields under their own names, and item_my_log_data_list_mood, whose row views a second
 * constructor stores in the same fields. The mood getters read those fields back and cast them to
 * the row's types, so they suit only bindings made by inflateMoodItem. Both inflaters stop at the
 * first null lookup and throw with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.DialogConfirmBinding$ArrayOutOfBoundsException;

public final class DialogConfirmBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  /**
   * Typed View so it can hold either the dialog's ImageButton or the mood row's text view.
   */
  public final View closeButton;

  public final TextView message;

  /**
   * Typed View so it can hold either the dialog's MaterialButton or the mood row's ImageView.
   */
  public final View okButton;

  public final TextView title;

  public DialogConfirmBinding(ConstraintLayout rootView, MaterialButton cancelButton,
      ImageButton closeButton, TextView message, MaterialButton okButton, TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  /** The layout's root view. */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogConfirmBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_confirm, null, false);
    int id = R.id.cancel_button;
    try {
      missingId: {
        id = R.id.cancel_button;
        MaterialButton cancelButton = (MaterialButton) r_2.r(root, id);
        if (cancelButton == null) {
          break missingId;
        }

        id = R.id.close_button;
        ImageButton closeButton = (ImageButton) r_2.r(root, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = (TextView) r_2.r(root, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.ok_button;
        MaterialButton okButton = (MaterialButton) r_2.r(root, id);
        if (okButton == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView) r_2.r(root, id);
        if (title == null) {
          break missingId;
        }

        return new DialogConfirmBinding((ConstraintLayout) root, cancelButton, closeButton, message, okButton, title);
      }
      String missingId = root.getResources().getResourceName(id);
      // java.lang's NullPointerException, which the DialogConfirmBinding$ArrayOutOfBoundsException
      // handler does not catch, so a missing view reaches the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (DialogConfirmBinding$ArrayOutOfBoundsException e) {
    }
    // null comes back only if the try block raises a
    // DialogConfirmBinding$ArrayOutOfBoundsException.
    return null;
  }

  public static DialogConfirmBinding inflateMoodItem(LayoutInflater inflater,
      ViewGroup parent) {
    // parent supplies layout params for the row's root, but attachToParent false leaves attaching
    // the row to the caller.
    View root = inflater.inflate(R.layout.item_my_log_data_list_mood, parent, false);
    int id;
    missingId: {
      id = R.id.item_mood_date;
      TextView itemMoodDate = (TextView) r_2.r(root, id);
      if (itemMoodDate == null) {
        break missingId;
      }

      id = R.id.item_mood_day;
      TextView itemMoodDay = (TextView) r_2.r(root, id);
      if (itemMoodDay == null) {
        break missingId;
      }

      id = R.id.item_mood_icon;
      ImageView itemMoodIcon = (ImageView) r_2.r(root, id);
      if (itemMoodIcon == null) {
        break missingId;
      }

      id = R.id.item_mood_text;
      TextView itemMoodText = (TextView) r_2.r(root, id);
      if (itemMoodText == null) {
        break missingId;
      }

      id = R.id.mood_edit_button;
      MaterialButton moodEditButton = (MaterialButton) r_2.r(root, id);
      if (moodEditButton == null) {
        break missingId;
      }

      // The icon-first argument order is what selects the mood-row constructor over the dialog
      // one.
      return new DialogConfirmBinding(itemMoodIcon, itemMoodDate, itemMoodDay, itemMoodText,
          (ConstraintLayout) root, moodEditButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Holds the views of the mood list item layout in the same fields.
  public DialogConfirmBinding(ImageView itemMoodIcon, TextView itemMoodDate, TextView itemMoodDay,
      TextView itemMoodText, ConstraintLayout rootView, MaterialButton moodEditButton) {
    this.rootView = rootView;
    this.message = itemMoodDate;
    this.title = itemMoodDay;
    this.okButton = itemMoodIcon;
    this.closeButton = itemMoodText;
    this.cancelButton = moodEditButton;
  }

  /** The mood list row, inflated for the list's parent. */
  public static DialogConfirmBinding inflateMoodItem(LayoutInflater inflater, RecyclerView parent) {
    // The cast to ViewGroup makes this call reach the other overload; without it the most specific
    // match is this method itself, which would recurse until the stack overflows.
    return inflateMoodItem(inflater, (ViewGroup) parent);
  }

  /** The mood row's views under their layout ids' names. */
  public TextView getItemMoodDate() {
    // On a dialog binding this returns the dialog's message view instead, with no error.
    return message;
  }

  public TextView getItemMoodDay() {
    return title;
  }

  /**
   * Valid only on a mood binding: on a dialog binding okButton holds a MaterialButton, which is
   * not an ImageView, and this cast throws ClassCastException.
   */
  public ImageView getItemMoodIcon() {
    return (ImageView) okButton;
  }

  /**
   * On a dialog binding closeButton holds an ImageButton, which is not a TextView, so this cast
   * throws.
   */
  public TextView getItemMoodText() {
    return (TextView) closeButton;
  }

  public MaterialButton getMoodEditButton() {
    return cancelButton;
  }
}
