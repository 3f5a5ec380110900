/*
 * Inflates the fragment_goal_weight layout and gathers its root plus fourteen child views into
 * final fields, so callers can use them without further lookups. The static inflate method casts
 * the root first, then resolves sixteen ids one after another through r_2.r and passes the
 * fourteen it keeps to the constructor. The first null result stops the sequence and becomes a
 * NullPointerException naming that id. goal_weight_label and goal_weight_unit must be present but
 * are not kept. The constructor only stores what it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentGoalWeightBinding$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;

/**
 * Holds view references and nothing else; each field is final and assigned once, so an instance
 * stays bound to the view tree it was built from.
 */
public final class GoalWeightBinding {
  /**
   * The inflated root itself. inflate does not attach it to the parent it was given, so adding it
   * to a hierarchy is left to the caller.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomKeyboard customKeyboard;

  @NonNull
  public final TextInputEditText goalWeight;

  @NonNull
  public final View goalWeightBackground;

  @NonNull
  public final TextView goalWeightDisplayLabel;

  @NonNull
  public final SwitchCompat goalWeightDisplaySwitch;

  @NonNull
  public final MaterialButton goalWeightDoneButton;

  @NonNull
  public final FrameLayout goalWeightDoneContainer;

  @NonNull
  public final View hideKeyboardView;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final ProgressBar webViewProgressBar;

  public GoalWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomKeyboard customKeyboard, @NonNull TextInputEditText goalWeight,
      @NonNull View goalWeightBackground, @NonNull TextView goalWeightDisplayLabel,
      @NonNull SwitchCompat goalWeightDisplaySwitch,
      @NonNull MaterialButton goalWeightDoneButton,
      @NonNull FrameLayout goalWeightDoneContainer, @NonNull View hideKeyboardView,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer, @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.customKeyboard = customKeyboard;
    this.goalWeight = goalWeight;
    this.goalWeightBackground = goalWeightBackground;
    this.goalWeightDisplayLabel = goalWeightDisplayLabel;
    this.goalWeightDisplaySwitch = goalWeightDisplaySwitch;
    this.goalWeightDoneButton = goalWeightDoneButton;
    this.goalWeightDoneContainer = goalWeightDoneContainer;
    this.hideKeyboardView = hideKeyboardView;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewProgressBar = webViewProgressBar;
  }

  public static GoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so a non-null parent only supplies layout params for the root, and
    // the returned view has no parent yet.
    View rootView = inflater.inflate(R.layout.fragment_goal_weight, parent, false);
    try {
      // The root is cast before any child lookup, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // A failed check breaks out of this block and skips the return, with id still holding the
      // failing id. Lookups stop at the first null, so when several views are absent only the
      // earliest in this order is reported.
      missingId: {
        id = R.id.custom_keyboard;
        CustomKeyboard customKeyboard = (CustomKeyboard) r_2.r(rootView, id);
        if (customKeyboard == null) {
          break missingId;
        }

        id = R.id.goal_weight;
        TextInputEditText goalWeight = (TextInputEditText) r_2.r(rootView, id);
        if (goalWeight == null) {
          break missingId;
        }

        // Lookups typed as plain View, like this one, the dividers and hide_keyboard_view, are not
        // cast, so any view class satisfies them; typed lookups throw ClassCastException on a
        // class mismatch instead.
        id = R.id.goal_weight_background;
        View goalWeightBackground = r_2.r(rootView, id);
        if (goalWeightBackground == null) {
          break missingId;
        }

        id = R.id.goal_weight_display_label;
        TextView goalWeightDisplayLabel = (TextView) r_2.r(rootView, id);
        if (goalWeightDisplayLabel == null) {
          break missingId;
        }

        id = R.id.goal_weight_display_switch;
        SwitchCompat goalWeightDisplaySwitch = (SwitchCompat) r_2.r(rootView, id);
        if (goalWeightDisplaySwitch == null) {
          break missingId;
        }

        id = R.id.goal_weight_done_button;
        MaterialButton goalWeightDoneButton = (MaterialButton) r_2.r(rootView, id);
        if (goalWeightDoneButton == null) {
          break missingId;
        }

        id = R.id.goal_weight_done_container;
        FrameLayout goalWeightDoneContainer = (FrameLayout) r_2.r(rootView, id);
        if (goalWeightDoneContainer == null) {
          break missingId;
        }

        // goal_weight_label and goal_weight_unit are only presence checks; they stay in locals, so
        // the binding gives no access to them.
        id = R.id.goal_weight_label;
        TextView goalWeightLabel = (TextView) r_2.r(rootView, id);
        if (goalWeightLabel == null) {
          break missingId;
        }

        id = R.id.goal_weight_unit;
        TextView goalWeightUnit = (TextView) r_2.r(rootView, id);
        if (goalWeightUnit == null) {
          break missingId;
        }

        id = R.id.hide_keyboard_view;
        View hideKeyboardView = r_2.r(rootView, id);
        if (hideKeyboardView == null) {
          break missingId;
        }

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

        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) r_2.r(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.web_view;
        WebView webView = (WebView) r_2.r(rootView, id);
        if (webView == null) {
          break missingId;
        }

        id = R.id.web_view_container;
        FrameLayout webViewContainer = (FrameLayout) r_2.r(rootView, id);
        if (webViewContainer == null) {
          break missingId;
        }

        id = R.id.webViewProgressBar;
        ProgressBar webViewProgressBar = (ProgressBar) r_2.r(rootView, id);
        if (webViewProgressBar == null) {
          break missingId;
        }

        // Reached only after all sixteen lookups are non-null. Arguments are positional, and
        // several share the types View, FrameLayout or ProgressBar, so swapping, for example,
        // progressBar and webViewProgressBar would still compile but bind the wrong views.
        return new GoalWeightBinding(root, customKeyboard, goalWeight,
            goalWeightBackground, goalWeightDisplayLabel, goalWeightDisplaySwitch,
            goalWeightDoneButton, goalWeightDoneContainer, hideKeyboardView, horizontalDivider1,
            horizontalDivider2, progressBar, webView, webViewContainer, webViewProgressBar);
      }
      // Example: if web_view resolves to null, id is R.id.web_view and getResourceName returns a
      // name of the form package:id/web_view, which is appended to the message text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentGoalWeightBinding$ArrayOutOfBoundsException e) {
    }
    return null;
  }
}
