/*
 * Inflates item_record_mission, attaches it to parent when asked, checks that title, description
 * and selected exist, and returns them as typed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

/**
 * View binding of item_record_mission: one row of the record mission list (title, description and
 * the check mark of the selected mission).
 */
public final class RecordMissionItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final CheckBox selected;

  private RecordMissionItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView description, @NonNull CheckBox selected) {
    this.root = root;
    this.title = title;
    this.description = description;
    this.selected = selected;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecordMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than parent, so the cast
    // below gets the row; attaching is then done by hand.
    View rootView = inflater.inflate(R.layout.item_record_mission, parent, false);
    // With a null parent, the row stays detached even when attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(rootView);
    }
    int[] ids = {R.id.title, R.id.description, R.id.selected};
    // The first id with no view throws and is named in the message; the order is title,
    // description, selected.
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
      }
    }
    // Each view is looked up a second time here; the loop above has already shown that none of
    // them is null.
    return new RecordMissionItemBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.title), rootView.findViewById(R.id.description),
        rootView.findViewById(R.id.selected));
  }
}
