/*
 * Inflates the fragment_linked_service layout and exposes its root plus eleven child views as
 * final fields. inflate casts the root to ConstraintLayout, then resolves seventeen ids in a fixed
 * order through r_2.r. It stops at the first null and turns it into a NullPointerException that
 * names the missing id. Six of those ids, the data and steps labels and the two service icons and
 * labels, must exist but are not kept. The constructor only stores its arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.android.dhealthcare.R;

/**
 * Has no behaviour of its own. An instance comes either from inflate or from a caller passing
 * views it already holds to the constructor.
 */
public final class LinkedServiceBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final View horizontalDivider3;

  @NonNull
  public final View horizontalDivider4;

  @NonNull
  public final View linkedServiceBackground1;

  @NonNull
  public final View linkedServiceBackground2;

  /**
   * A ConstraintLayout Group draws nothing. Setting its visibility applies to every view it
   * references, so several views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group linkedServiceDhealthcareGroup;

  @NonNull
  public final SwitchCompat linkedServiceDhealthcareSwitch;

  @NonNull
  public final SwitchCompat linkedServiceGoogleFitSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public LinkedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull View horizontalDivider3, @NonNull View horizontalDivider4,
      @NonNull View linkedServiceBackground1, @NonNull View linkedServiceBackground2,
      @NonNull Group linkedServiceDhealthcareGroup, @NonNull SwitchCompat linkedServiceDhealthcareSwitch,
      @NonNull SwitchCompat linkedServiceGoogleFitSwitch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.horizontalDivider4 = horizontalDivider4;
    this.linkedServiceBackground1 = linkedServiceBackground1;
    this.linkedServiceBackground2 = linkedServiceBackground2;
    this.linkedServiceDhealthcareGroup = linkedServiceDhealthcareGroup;
    this.linkedServiceDhealthcareSwitch = linkedServiceDhealthcareSwitch;
    this.linkedServiceGoogleFitSwitch = linkedServiceGoogleFitSwitch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Unlike GoalWeightBinding.inflate, there is no try block here, so both ClassCastException from
   * a cast and the NullPointerException below reach the caller.
   */
  @NonNull
  public static LinkedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, a non-null parent supplies only layout params, and the caller must
    // attach rootView itself.
    View rootView = inflater.inflate(R.layout.fragment_linked_service, parent, false);
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failing check jumps past the return with id left at the failing id. The order of these
    // blocks decides which missing view is named when more than one is absent.
    missingId: {
      id = R.id.horizontal_divider_1;
      View horizontalDivider1 = r_2.r(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = r_2.r(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_3;
      View horizontalDivider3 = r_2.r(rootView, id);
      if (horizontalDivider3 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_4;
      View horizontalDivider4 = r_2.r(rootView, id);
      if (horizontalDivider4 == null) {
        break missingId;
      }

      id = R.id.linked_service_background_1;
      View linkedServiceBackground1 = r_2.r(rootView, id);
      if (linkedServiceBackground1 == null) {
        break missingId;
      }

      id = R.id.linked_service_background_2;
      View linkedServiceBackground2 = r_2.r(rootView, id);
      if (linkedServiceBackground2 == null) {
        break missingId;
      }

      // This label, both icons, the two service labels and the steps label are checked and then
      // dropped. Removing any of them from the layout still makes inflate throw.
      id = R.id.linked_service_data_label;
      TextView linkedServiceDataLabel = (TextView) r_2.r(rootView, id);
      if (linkedServiceDataLabel == null) {
        break missingId;
      }

      id = R.id.linked_service_dhealthcare_group;
      Group linkedServiceDhealthcareGroup = (Group) r_2.r(rootView, id);
      if (linkedServiceDhealthcareGroup == null) {
        break missingId;
      }

      id = R.id.linked_service_dhealthcare_icon;
      ImageView linkedServiceDhealthcareIcon = (ImageView) r_2.r(rootView, id);
      if (linkedServiceDhealthcareIcon == null) {
        break missingId;
      }

      id = R.id.linked_service_dhealthcare_label;
      TextView linkedServiceDhealthcareLabel = (TextView) r_2.r(rootView, id);
      if (linkedServiceDhealthcareLabel == null) {
        break missingId;
      }

      id = R.id.linked_service_dhealthcare_switch;
      SwitchCompat linkedServiceDhealthcareSwitch = (SwitchCompat) r_2.r(rootView, id);
      if (linkedServiceDhealthcareSwitch == null) {
        break missingId;
      }

      id = R.id.linked_service_google_fit_icon;
      ImageView linkedServiceGoogleFitIcon = (ImageView) r_2.r(rootView, id);
      if (linkedServiceGoogleFitIcon == null) {
        break missingId;
      }

      id = R.id.linked_service_google_fit_label;
      TextView linkedServiceGoogleFitLabel = (TextView) r_2.r(rootView, id);
      if (linkedServiceGoogleFitLabel == null) {
        break missingId;
      }

      id = R.id.linked_service_google_fit_switch;
      SwitchCompat linkedServiceGoogleFitSwitch = (SwitchCompat) r_2.r(rootView, id);
      if (linkedServiceGoogleFitSwitch == null) {
        break missingId;
      }

      id = R.id.linked_service_steps_label;
      TextView linkedServiceStepsLabel = (TextView) r_2.r(rootView, id);
      if (linkedServiceStepsLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) r_2.r(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) r_2.r(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Four arguments are plain View dividers,
      // so their order must match the constructor's parameter order.
      return new LinkedServiceBinding(root, horizontalDivider1,
          horizontalDivider2, horizontalDivider3, horizontalDivider4, linkedServiceBackground1,
          linkedServiceBackground2, linkedServiceDhealthcareGroup, linkedServiceDhealthcareSwitch,
          linkedServiceGoogleFitSwitch, progressBar, recyclerView);
    }
    // Example: if recycler_view is absent, id equals R.id.recycler_view, and the message ends with
    // a name of the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
