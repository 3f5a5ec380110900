/*
 * Builds a holder of fourteen view references from either of two layouts, and stops with an
 * exception as soon as one required view is absent. bind reads the custom keyboard cell IDs from a
 * view that already exists, while inflate creates fragment_acquired_point_list and reads that
 * layout's IDs from the new root. Both walk their IDs in a fixed order and store each ID in a
 * local before the lookup, so the shared error path can name the first ID that came back null.
 * Each path then calls its own constructor, and that constructor's parameter order decides which
 * view lands in which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentAcquiredPointListBinding$IOException;

// Holds the views of either the custom keyboard layout or the acquired point list layout.
public final class AcquiredPointListBinding {
  /**
   * Typed as a plain View because the bind path stores its root view here, while the inflate path
   * stores the layout's divider view.
   */
  public final View divider;

  public final TextView historyDateLabel;

  public final TextView historyPointLabel;

  public final TextView historyTitleLabel;

  public final TextView point;

  public final TextView pointHistory;

  public final TextView pointLabel;

  public final TextView pointListDescription;

  public final TextView pointUnit;

  public final TextView totalPointLabel;

  /**
   * Typed View so it can hold the ProgressBar from inflate or the TextView for keyboard cell 9
   * from bind.
   */
  public final View progressBar;

  /**
   * From inflate this is acquired_point_icon; from bind it is the image found under
   * custom_keyboard_cell_delete.
   */
  public final ImageView pointIcon;

  /**
   * Typed View so it can hold the RecyclerView from inflate or the TextView for the keyboard dot
   * cell from bind.
   */
  public final View recyclerView;

  /**
   * From inflate this is the inflated root; from bind it is the custom_keyboard_container layout,
   * not the view passed to bind.
   */
  public final ConstraintLayout rootLayout;

  /**
   * bind calls this constructor. It stores arguments purely by position, and its order differs
   * from the second constructor, so a caller that reorders arguments silently moves views into
   * other fields.
   */
  public AcquiredPointListBinding(View divider, TextView historyDateLabel,
      TextView historyPointLabel, TextView historyTitleLabel, TextView point,
      TextView pointHistory, TextView pointLabel, TextView pointListDescription,
      TextView pointUnit, TextView totalPointLabel, TextView progressBar, ImageView pointIcon,
      TextView recyclerView, ConstraintLayout rootLayout) {
    this.divider = divider;
    this.historyDateLabel = historyDateLabel;
    this.historyPointLabel = historyPointLabel;
    this.historyTitleLabel = historyTitleLabel;
    this.point = point;
    this.pointHistory = pointHistory;
    this.pointLabel = pointLabel;
    this.pointListDescription = pointListDescription;
    this.pointUnit = pointUnit;
    this.totalPointLabel = totalPointLabel;
    this.progressBar = progressBar;
    this.pointIcon = pointIcon;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  /**
   * Reads all thirteen keyboard IDs from rootView without inflating anything, so rootView must
   * already contain each of them; the first lookup that returns null ends the walk.
   */
  public static AcquiredPointListBinding bind(View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, with id
    // still holding the ID that was just tried.
    missingId: {
      // id is set before each lookup, so a null result for cell_3, for example, is reported as
      // cell_3 and not as the previous ID; a new lookup must follow the same pattern.
      id = R.id.custom_keyboard_cell_0;
      TextView historyDateLabel = r_2.r(rootView, R.id.custom_keyboard_cell_0);
      if (historyDateLabel == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_1;
      TextView historyPointLabel = r_2.r(rootView, R.id.custom_keyboard_cell_1);
      if (historyPointLabel == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_2;
      TextView historyTitleLabel = r_2.r(rootView, R.id.custom_keyboard_cell_2);
      if (historyTitleLabel == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_3;
      TextView point = r_2.r(rootView, R.id.custom_keyboard_cell_3);
      if (point == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_4;
      TextView pointHistory = r_2.r(rootView, R.id.custom_keyboard_cell_4);
      if (pointHistory == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_5;
      TextView pointLabel = r_2.r(rootView, R.id.custom_keyboard_cell_5);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_6;
      TextView pointListDescription = r_2.r(rootView, R.id.custom_keyboard_cell_6);
      if (pointListDescription == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_7;
      TextView pointUnit = r_2.r(rootView, R.id.custom_keyboard_cell_7);
      if (pointUnit == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_8;
      TextView totalPointLabel = r_2.r(rootView, R.id.custom_keyboard_cell_8);
      if (totalPointLabel == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_9;
      // Held in a local named divider but passed into the constructor's progressBar slot, not its
      // divider slot.
      TextView divider = r_2.r(rootView, R.id.custom_keyboard_cell_9);
      if (divider == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_delete;
      ImageView progressBar = r_2.r(rootView, R.id.custom_keyboard_cell_delete);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_cell_dot;
      TextView pointIcon = r_2.r(rootView, R.id.custom_keyboard_cell_dot);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_container;
      // Held in a local named recyclerView, but this container ends up in the rootLayout field.
      ConstraintLayout recyclerView = r_2.r(rootView, R.id.custom_keyboard_container);
      if (recyclerView == null) {
        break missingId;
      }

      // Positional trace: rootView lands in divider, cells 0 to 8 fill historyDateLabel through
      // totalPointLabel, cell 9 goes to progressBar, the delete cell to pointIcon, the dot cell to
      // recyclerView and the container to rootLayout.
      return new AcquiredPointListBinding(rootView, historyDateLabel, historyPointLabel,
          historyTitleLabel, point, pointHistory, pointLabel, pointListDescription, pointUnit,
          totalPointLabel, divider, progressBar, pointIcon, recyclerView);
    }
    // Reached only after a break; getResourceName turns the int ID into its package:type/entry
    // name, so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters and the caller
   * must attach the returned root. A caught FragmentAcquiredPointListBinding$IOException makes
   * this method return null, so callers need a null check.
   */
  public static AcquiredPointListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_acquired_point_list, parent, false);
    int id;
    try {
      missingId: {
        // Same pattern as bind: id records the ID about to be looked up, so the error path can
        // name it.
        id = R.id.acquired_history_date_label;
        TextView historyDateLabel = r_2.r(root, R.id.acquired_history_date_label);
        if (historyDateLabel == null) {
          break missingId;
        }

        id = R.id.acquired_history_point_label;
        TextView historyPointLabel = r_2.r(root, R.id.acquired_history_point_label);
        if (historyPointLabel == null) {
          break missingId;
        }

        id = R.id.acquired_history_title_label;
        TextView historyTitleLabel = r_2.r(root, R.id.acquired_history_title_label);
        if (historyTitleLabel == null) {
          break missingId;
        }

        id = R.id.acquired_point;
        TextView point = r_2.r(root, R.id.acquired_point);
        if (point == null) {
          break missingId;
        }

        id = R.id.acquired_point_history;
        TextView pointHistory = r_2.r(root, R.id.acquired_point_history);
        if (pointHistory == null) {
          break missingId;
        }

        id = R.id.acquired_point_icon;
        ImageView pointIcon = r_2.r(root, R.id.acquired_point_icon);
        if (pointIcon == null) {
          break missingId;
        }

        id = R.id.acquired_point_label;
        TextView pointLabel = r_2.r(root, R.id.acquired_point_label);
        if (pointLabel == null) {
          break missingId;
        }

        id = R.id.acquired_point_list_description;
        TextView pointListDescription = r_2.r(root, R.id.acquired_point_list_description);
        if (pointListDescription == null) {
          break missingId;
        }

        id = R.id.acquired_point_unit;
        TextView pointUnit = r_2.r(root, R.id.acquired_point_unit);
        if (pointUnit == null) {
          break missingId;
        }

        id = R.id.acquired_total_point_label;
        TextView totalPointLabel = r_2.r(root, R.id.acquired_total_point_label);
        if (totalPointLabel == null) {
          break missingId;
        }

        id = R.id.divider;
        View divider = r_2.r(root, R.id.divider);
        if (divider == null) {
          break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = r_2.r(root, R.id.progressBar);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = r_2.r(root, R.id.recycler_view);
        if (recyclerView == null) {
          break missingId;
        }

        // The cast assumes the layout's top element is a ConstraintLayout; the root fills
        // rootLayout and every other view goes to the field of the same name.
        return new AcquiredPointListBinding((ConstraintLayout) root, historyDateLabel,
            historyPointLabel, historyTitleLabel, point, pointHistory, pointIcon, pointLabel,
            pointListDescription, pointUnit, totalPointLabel, divider, progressBar, recyclerView);
      }
      // The catch below matches only FragmentAcquiredPointListBinding$IOException, so this
      // NullPointerException still reaches the caller even though it is thrown inside the try.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentAcquiredPointListBinding$IOException e) {
      return null;
    }
  }

  /**
   * inflate calls this constructor. It takes the root first and pointIcon before pointLabel, and
   * each argument is stored in the field that has its parameter's name.
   */
  public AcquiredPointListBinding(ConstraintLayout rootLayout, TextView historyDateLabel,
      TextView historyPointLabel, TextView historyTitleLabel, TextView point,
      TextView pointHistory, ImageView pointIcon, TextView pointLabel,
      TextView pointListDescription, TextView pointUnit, TextView totalPointLabel, View divider,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.historyDateLabel = historyDateLabel;
    this.historyPointLabel = historyPointLabel;
    this.historyTitleLabel = historyTitleLabel;
    this.point = point;
    this.pointHistory = pointHistory;
    this.pointIcon = pointIcon;
    this.pointLabel = pointLabel;
    this.pointListDescription = pointListDescription;
    this.pointUnit = pointUnit;
    this.totalPointLabel = totalPointLabel;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
