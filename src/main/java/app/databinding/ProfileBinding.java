/*
 * Builds a typed holder for the profile form from the fragment_profile layout. inflate() casts the
 * root to ConstraintLayout and passes twenty-three IDs to r_2.r in a fixed order, stopping with a
 * NullPointerException that names the first ID whose result is null. The keyboard, dividers, input
 * fields, helper views, done button and progress bar go to the constructor as final fields.
 * Several labels, notes, a unit text and a barrier are required in the layout but not kept. A
 * FragmentProfileBinding$IOException leaving the lookup block is caught, and inflate() then
 * returns null instead of a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentProfileBinding$IOException;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;

/**
 * Fields are final and set only by the constructor; only a binding built by inflate() is known to
 * have every field checked for non-null.
 */
public final class ProfileBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view at R.id.custom_keyboard; the field name differs from the ID, so
     * searches for custom_keyboard will not find this field.
     */
    @NonNull
    public final CustomKeyboard keyboard;

    /**
     * Stored as plain View because inflate() takes it without a cast.
     */
    @NonNull
    public final View hideKeyboardView;

    @NonNull
    public final View horizontalDivider1;

    @NonNull
    public final View horizontalDivider2;

    @NonNull
    public final View horizontalDivider3;

    @NonNull
    public final View horizontalDivider4;

    /**
     * Background and the birthday and gender views are plain Views as well, so any view class at
     * those IDs is accepted.
     */
    @NonNull
    public final View profileBackground;

    @NonNull
    public final TextInputEditText profileBirthday;

    @NonNull
    public final View profileBirthdayView;

    @NonNull
    public final MaterialButton profileDoneButton;

    @NonNull
    public final TextInputEditText profileGender;

    /**
     * The only label the binding keeps; the birthday, height and nickname labels are checked in
     * inflate() and then dropped.
     */
    @NonNull
    public final TextView profileGenderLabel;

    @NonNull
    public final View profileGenderView;

    @NonNull
    public final TextInputEditText profileHeight;

    @NonNull
    public final TextInputEditText profileNickname;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Four dividers share the View type and four fields share TextInputEditText, so swapped
     * arguments still compile; callers must keep this exact order.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CustomKeyboard keyboard,
                          @NonNull View hideKeyboardView, @NonNull View horizontalDivider1,
                          @NonNull View horizontalDivider2, @NonNull View horizontalDivider3,
                          @NonNull View horizontalDivider4,
                          @NonNull View profileBackground,
                          @NonNull TextInputEditText profileBirthday,
                          @NonNull View profileBirthdayView,
                          @NonNull MaterialButton profileDoneButton,
                          @NonNull TextInputEditText profileGender,
                          @NonNull TextView profileGenderLabel, @NonNull View profileGenderView,
                          @NonNull TextInputEditText profileHeight,
                          @NonNull TextInputEditText profileNickname,
                          @NonNull ProgressBar progressBar) {
        // No null checks happen here; the non-null guarantee comes from inflate() having tested
        // each view.
        this.rootView = rootView;
        this.keyboard = keyboard;
        this.hideKeyboardView = hideKeyboardView;
        this.horizontalDivider1 = horizontalDivider1;
        this.horizontalDivider2 = horizontalDivider2;
        this.horizontalDivider3 = horizontalDivider3;
        this.horizontalDivider4 = horizontalDivider4;
        this.profileBackground = profileBackground;
        this.profileBirthday = profileBirthday;
        this.profileBirthdayView = profileBirthdayView;
        this.profileDoneButton = profileDoneButton;
        this.profileGender = profileGender;
        this.profileGenderLabel = profileGenderLabel;
        this.profileGenderView = profileGenderView;
        this.profileHeight = profileHeight;
        this.profileNickname = profileNickname;
        this.progressBar = progressBar;
    }

    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent) {
        // Inflated against the parent for layout params but not attached, because attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        try {
            // The cast sits inside the try but comes before any lookup, so a non-ConstraintLayout
            // root throws ClassCastException, which the catch below does not handle.
            ConstraintLayout constraintRoot = (ConstraintLayout) root;
            // Holds the ID being tried, reassigned before each lookup so the final throw names the
            // view that yielded null.
            int id;
            // A null at any level falls out of this block to the throw; only the innermost branch
            // returns a binding.
            missingId: {
                id = R.id.custom_keyboard;
                CustomKeyboard keyboard = (CustomKeyboard) r_2.r(root, R.id.custom_keyboard);
                if (keyboard != null) {
                    id = R.id.hide_keyboard_view;
                    View hideKeyboardView = r_2.r(root, R.id.hide_keyboard_view);
                    if (hideKeyboardView != null) {
                        id = R.id.horizontal_divider_1;
                        View horizontalDivider1 = r_2.r(root, R.id.horizontal_divider_1);
                        if (horizontalDivider1 != null) {
                            id = R.id.horizontal_divider_2;
                            View horizontalDivider2 = r_2.r(root, R.id.horizontal_divider_2);
                            if (horizontalDivider2 != null) {
                                id = R.id.horizontal_divider_3;
                                View horizontalDivider3 = r_2.r(root, R.id.horizontal_divider_3);
                                if (horizontalDivider3 != null) {
                                    id = R.id.horizontal_divider_4;
                                    View horizontalDivider4 = r_2.r(root, R.id.horizontal_divider_4);
                                    if (horizontalDivider4 != null) {
                                        id = R.id.profile_background;
                                        View profileBackground = r_2.r(root, R.id.profile_background);
                                        if (profileBackground != null) {
                                            id = R.id.profile_birthday;
                                            // Field views are cast to TextInputEditText; another
                                            // widget class at profile_birthday, profile_gender,
                                            // profile_height or profile_nickname throws
                                            // ClassCastException rather than reaching the
                                            // missing-view message.
                                            TextInputEditText profileBirthday = (TextInputEditText) r_2.r(root, R.id.profile_birthday);
                                            if (profileBirthday != null) {
                                                // Required but not stored; a layout without
                                                // profile_birthday_label fails here although no
                                                // field refers to it.
                                                id = R.id.profile_birthday_label;
                                                TextView profileBirthdayLabel = (TextView) r_2.r(root, R.id.profile_birthday_label);
                                                if (profileBirthdayLabel != null) {
                                                    id = R.id.profile_birthday_view;
                                                    View profileBirthdayView = r_2.r(root, R.id.profile_birthday_view);
                                                    if (profileBirthdayView != null) {
                                                        id = R.id.profile_done_button;
                                                        MaterialButton profileDoneButton = (MaterialButton) r_2.r(root, R.id.profile_done_button);
                                                        if (profileDoneButton != null) {
                                                            id = R.id.profile_gender;
                                                            TextInputEditText profileGender = (TextInputEditText) r_2.r(root, R.id.profile_gender);
                                                            if (profileGender != null) {
                                                                id = R.id.profile_gender_label;
                                                                TextView profileGenderLabel = (TextView) r_2.r(root, R.id.profile_gender_label);
                                                                if (profileGenderLabel != null) {
                                                                    id = R.id.profile_gender_view;
                                                                    View profileGenderView = r_2.r(root, R.id.profile_gender_view);
                                                                    if (profileGenderView != null) {
                                                                        id = R.id.profile_height;
                                                                        TextInputEditText profileHeight = (TextInputEditText) r_2.r(root, R.id.profile_height);
                                                                        if (profileHeight != null) {
                                                                            // The height label, note and unit are all required
                                                                            // in this order; example: with both the note and the
                                                                            // unit absent, only profile_height_note is reported.
                                                                            id = R.id.profile_height_label;
                                                                            TextView profileHeightLabel = (TextView) r_2.r(root, R.id.profile_height_label);
                                                                            if (profileHeightLabel != null) {
                                                                                id = R.id.profile_height_note;
                                                                                TextView profileHeightNote = (TextView) r_2.r(root, R.id.profile_height_note);
                                                                                if (profileHeightNote != null) {
                                                                                    id = R.id.profile_height_unit;
                                                                                    TextView profileHeightUnit = (TextView) r_2.r(root, R.id.profile_height_unit);
                                                                                    if (profileHeightUnit != null) {
                                                                                        id = R.id.profile_nickname;
                                                                                        TextInputEditText profileNickname = (TextInputEditText) r_2.r(root, R.id.profile_nickname);
                                                                                        if (profileNickname != null) {
                                                                                            id = R.id.profile_nickname_label;
                                                                                            TextView profileNicknameLabel = (TextView) r_2.r(root, R.id.profile_nickname_label);
                                                                                            if (profileNicknameLabel != null) {
                                                                                                // The nickname note is the last text view checked
                                                                                                // before the progress bar.
                                                                                                id = R.id.profile_nickname_note;
                                                                                                TextView profileNicknameNote = (TextView) r_2.r(root, R.id.profile_nickname_note);
                                                                                                if (profileNicknameNote != null) {
                                                                                                    id = R.id.progressBar;
                                                                                                    ProgressBar progressBar = (ProgressBar) r_2.r(root, R.id.progressBar);
                                                                                                    if (progressBar != null) {
                                                                                                    // The barrier is tried after the progress bar and is
                                                                                                    // required although not kept; a layout lacking only
                                                                                                    // the barrier reports scroll_view_bottom_barrier.
                                                                                                    id = R.id.scroll_view_bottom_barrier;
                                                                                                    Barrier scrollViewBottomBarrier = (Barrier) r_2.r(root, R.id.scroll_view_bottom_barrier);
                                                                                                    if (scrollViewBottomBarrier != null) {
                                                                                                    // Reuses the early root cast; the labels, notes,
                                                                                                    // unit text and barrier found above are dropped
                                                                                                    // here.
                                                                                                    return new ProfileBinding(constraintRoot,
                                                                                                    keyboard, hideKeyboardView, horizontalDivider1, horizontalDivider2,
                                                                                                    horizontalDivider3, horizontalDivider4,
                                                                                                    profileBackground, profileBirthday,
                                                                                                    profileBirthdayView, profileDoneButton, profileGender,
                                                                                                    profileGenderLabel, profileGenderView, profileHeight,
                                                                                                    profileNickname, progressBar);
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if profile_gender_view is absent, id still equals R.id.profile_gender_view
            // and the message reads package:id/profile_gender_view; this NullPointerException is
            // not caught by the catch below.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        } catch (FragmentProfileBinding$IOException e) {
        }
        // Reached only through the catch, since the try block otherwise returns or throws; callers
        // must handle a null result.
        return null;
    }
}
