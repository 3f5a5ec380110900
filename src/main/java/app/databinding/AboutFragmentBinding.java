/*
 * Inflates the about-screen layout and hands back typed references to the views that callers use.
 * inflate builds the view tree, then checks a fixed list of ids one after another, and each r_2.r
 * result must be non-null before the next id is tried. Six of the checked ids only need to be
 * present and are then dropped; the others are passed to the constructor. The first id that gives
 * null stops the chain and is named in a NullPointerException, so no partly filled binding is ever
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.component.AccountMenuItemLayout;

/**
 * Each instance keeps views from one inflated tree, and all fields are final, so a binding stays
 * tied to the tree it was built from.
 */
public final class AboutFragmentBinding {
    /**
     * The cast to ConstraintLayout happens in inflate only after every id check has passed, so a
     * layout with a different top element fails late, with a ClassCastException.
     */
    public final ConstraintLayout root;

    public final AccountMenuItemLayout deviceListMenu;

    public final View horizontalDivider;

    public final MaterialButton licenseButton;

    public final AccountMenuItemLayout privacyMenu;

    public final AccountMenuItemLayout termsMenu;

    public final TextView versionText;

    /**
     * No null checks are made here. The parameter order differs from the field order:
     * horizontalDivider comes last. Callers that skip inflate must match this order.
     */
    public AboutFragmentBinding(
            final ConstraintLayout root,
            final AccountMenuItemLayout deviceListMenu,
            final MaterialButton licenseButton,
            final AccountMenuItemLayout privacyMenu,
            final AccountMenuItemLayout termsMenu,
            final TextView versionText,
            final View horizontalDivider
    ) {
        this.root = root;
        this.deviceListMenu = deviceListMenu;
        this.licenseButton = licenseButton;
        this.privacyMenu = privacyMenu;
        this.termsMenu = termsMenu;
        this.versionText = versionText;
        this.horizontalDivider = horizontalDivider;
    }

    public static AboutFragmentBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup root
    ) {
        // Passing false means root only supplies layout parameters and the new tree is not
        // attached to it; the caller decides where the tree goes.
        final View rootView = layoutInflater.inflate(R.layout.fragment_about_d_healthcare, root, false);
        final String missingId;
        // viewId always holds the id being checked right now, so when a check fails it names that
        // id. For example, if the license button gives null, viewId still holds
        // about_d_healthcare_license_button when control drops to the throw.
        int viewId = R.id.about_d_healthcare_device_list_menu;
        final AccountMenuItemLayout deviceListMenu = (AccountMenuItemLayout) r_2.r(rootView, R.id.about_d_healthcare_device_list_menu);
        if (deviceListMenu != null) {
            viewId = R.id.about_d_healthcare_icon;
            // Presence-only check: the icon must exist in the layout, but no field keeps it.
            if ((ImageView) r_2.r(rootView, R.id.about_d_healthcare_icon) != null) {
                viewId = R.id.about_d_healthcare_license_button;
                final MaterialButton licenseButton = (MaterialButton) r_2.r(rootView, R.id.about_d_healthcare_license_button);
                if (licenseButton != null) {
                    viewId = R.id.about_d_healthcare_name;
                    // The name and name-label text views, and the provider pair further down, are
                    // also required but never stored.
                    if ((TextView) r_2.r(rootView, R.id.about_d_healthcare_name) != null) {
                        viewId = R.id.about_d_healthcare_name_label;
                        if ((TextView) r_2.r(rootView, R.id.about_d_healthcare_name_label) != null) {
                            viewId = R.id.about_d_healthcare_privacy_menu;
                            final AccountMenuItemLayout privacyMenu = (AccountMenuItemLayout) r_2.r(rootView, R.id.about_d_healthcare_privacy_menu);
                            if (privacyMenu != null) {
                                viewId = R.id.about_d_healthcare_provider;
                                if ((TextView) r_2.r(rootView, R.id.about_d_healthcare_provider) != null) {
                                    viewId = R.id.about_d_healthcare_provider_label;
                                    if ((TextView) r_2.r(rootView, R.id.about_d_healthcare_provider_label) != null) {
                                        viewId = R.id.about_d_healthcare_terms_menu;
                                        final AccountMenuItemLayout termsMenu = (AccountMenuItemLayout) r_2.r(rootView, R.id.about_d_healthcare_terms_menu);
                                        if (termsMenu != null) {
                                            viewId = R.id.about_d_healthcare_version;
                                            final TextView versionText = (TextView) r_2.r(rootView, R.id.about_d_healthcare_version);
                                            if (versionText != null) {
                                                viewId = R.id.about_d_healthcare_version_label;
                                                if ((TextView) r_2.r(rootView, R.id.about_d_healthcare_version_label) != null) {
                                                    viewId = R.id.horizontal_divider_2;
                                                    // The divider is kept as a plain View, so no cast is
                                                    // needed here.
                                                    final View horizontalDivider = r_2.r(rootView, R.id.horizontal_divider_2);
                                                    if (horizontalDivider != null) {
                                                        return new AboutFragmentBinding((ConstraintLayout) rootView, deviceListMenu, licenseButton, privacyMenu, termsMenu, versionText, horizontalDivider);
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
        // Reached only when some check found null. getResourceName turns the numeric id into its
        // full resource name, so the message shows a readable id rather than a number.
        missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
