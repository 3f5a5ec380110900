/*
 * Wraps two inflated layouts, the menu screen and the interest-worry setting, in one holder type,
 * handing out references to child views only after each one has been found. Each of the two
 * factories inflates its layout and looks up children by id in a fixed order. It stops at the
 * first null and turns that id into a resource name for a NullPointerException message. Each
 * factory feeds a different constructor, so the shared fields hold different view types depending
 * on which one built the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentInterestWorrySettingBinding$ArrayOutOfBoundsException;

public final class ActivityMenuBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Not final because the first constructor never assigns it, so it stays null on bindings from
   * inflateMenu.
   */
  public FrameLayout doneContainer;

  /**
   * Typed as View so it can hold either the close Group or a TextView; readers must cast to
   * whatever the building constructor stored.
   */
  @NonNull
  public final View description;

  @NonNull
  public final View progressBar;

  /**
   * Typed as ViewGroup so that both a MaterialToolbar and a RecyclerView fit here; getToolbar
   * depends on the former.
   */
  public final ViewGroup recyclerView;

  /**
   * Used by inflateMenu: the Group, FragmentContainerView and MaterialToolbar land in description,
   * progressBar and recyclerView, and doneContainer is left null.
   */
  public ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, Group closeGroup,
      FragmentContainerView navHostFragmentActivityMenu, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = closeGroup;
    this.progressBar = navHostFragmentActivityMenu;
    this.recyclerView = toolbar;
  }

  /**
   * Used by inflateInterestWorrySetting; the non-null annotations are not checked at runtime, so
   * the fields keep whatever is passed.
   */
  public ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull FrameLayout doneContainer,
      @NonNull TextView description, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneContainer = doneContainer;
    this.description = description;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMenuBinding inflateMenu(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to apply to and nothing is
    // attached; the caller adds the root to a window or container itself.
    View rootView = inflater.inflate(R.layout.activity_menu, null, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view; if the
      // close button exists but its icon does not, the message ends with the icon's resource name.
      id = R.id.activity_menu_close_button;
      MaterialButton activityMenuCloseButton = (MaterialButton) r_2.r(rootView, id);
      if (activityMenuCloseButton == null) {
        break missingId;
      }

      // The icon and label must exist, yet neither is kept in the binding.
      id = R.id.activity_menu_close_button_icon;
      ImageView activityMenuCloseButtonIcon = (ImageView) r_2.r(rootView, id);
      if (activityMenuCloseButtonIcon == null) {
        break missingId;
      }

      id = R.id.activity_menu_close_button_label;
      TextView activityMenuCloseButtonLabel = (TextView) r_2.r(rootView, id);
      if (activityMenuCloseButtonLabel == null) {
        break missingId;
      }

      id = R.id.activity_menu_close_group;
      Group activityMenuCloseGroup = (Group) r_2.r(rootView, id);
      if (activityMenuCloseGroup == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_menu;
      FragmentContainerView navHostFragmentActivityMenu = (FragmentContainerView) r_2.r(rootView, id);
      if (navHostFragmentActivityMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) r_2.r(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails here with
      // ClassCastException.
      return new ActivityMenuBinding((ConstraintLayout) rootView, activityMenuCloseButton,
          activityMenuCloseGroup, navHostFragmentActivityMenu, toolbar
      );
    }
    // Reached only by a break; getResourceName turns the int id into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityMenuBinding inflateInterestWorrySetting(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Unlike inflateMenu, the parent is passed so the root's layout attributes are resolved
    // against it, while attachToRoot false leaves attaching to the caller.
    View rootView = inflater.inflate(R.layout.fragment_interest_worry_setting, parent, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    try {
      missingId: {
        // This description view must exist but is not stored; the note view is what fills the
        // binding's description field.
        id = R.id.interest_worry_setting_description;
        TextView interestWorrySettingDescription = (TextView) r_2.r(rootView, id);
        if (interestWorrySettingDescription == null) {
          break missingId;
        }

        id = R.id.interest_worry_setting_done_button;
        MaterialButton interestWorrySettingDoneButton = (MaterialButton) r_2.r(rootView, id);
        if (interestWorrySettingDoneButton == null) {
          break missingId;
        }

        id = R.id.interest_worry_setting_done_container;
        FrameLayout interestWorrySettingDoneContainer = (FrameLayout) r_2.r(rootView, id);
        if (interestWorrySettingDoneContainer == null) {
          break missingId;
        }

        id = R.id.interest_worry_setting_note;
        TextView interestWorrySettingNote = (TextView) r_2.r(rootView, id);
        if (interestWorrySettingNote == null) {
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

        // The done button fills closeButton, and the container, note, progress bar and recycler
        // view fill the remaining slots in constructor order.
        return new ActivityMenuBinding((ConstraintLayout) rootView, interestWorrySettingDoneButton,
            interestWorrySettingDoneContainer, interestWorrySettingNote, progressBar,
            recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (FragmentInterestWorrySettingBinding$ArrayOutOfBoundsException e) {
      // Swallowed; the caller gets null.
    }
    // Reached only after the catch; the normal path has already returned a binding or thrown.
    return null;
  }

  /** The activity_menu binding, as MenuActivity names it. */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateMenu(inflater);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The toolbar of activity_menu; only for bindings built by inflateMenu. */
  public MaterialToolbar getToolbar() {
    // On a binding from inflateInterestWorrySetting this field holds a RecyclerView, so the cast
    // throws ClassCastException there.
    return (MaterialToolbar) recyclerView;
  }

  /** The close group of activity_menu; only for bindings built by inflateMenu. */
  public Group getActivityMenuCloseGroup() {
    // On an interest-worry-setting binding description holds a TextView, so this cast fails there.
    return (Group) description;
  }
}
