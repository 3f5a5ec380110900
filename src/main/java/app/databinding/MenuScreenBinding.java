/*
 * Groups many views of a menu screen into final fields so that callers can reach them by name. It
 * has no inflate or bind method and no root field: whoever builds it must find each view and pass
 * it to the constructor. The constructor stores every argument as it is, with no null or type
 * checks, so the binding is only as complete as its caller makes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.ui.menu.component.MenuItemLayout;

public final class MenuScreenBinding {
    /**
     * Fields are declared in an order that differs from the constructor's parameter order. Reading
     * the field list gives no guide to the argument order.
     */
    public final View actionDivider;

    public final MaterialButton actionButton;

    public final View bottomBackground;

    public final TextView bottomText;

    public final View bottomDivider;

    public final View bottomView;

    public final View emailDivider;

    public final View emailView;

    public final View endDivider;

    public final View endView;

    public final View footerDivider;

    public final ImageView footerIcon;

    public final TextView footerLabel;

    public final TextView footerText;

    public final View footerView;

    public final ImageView extraIcon;

    public final TextView extraText;

    public final View headerDivider;

    public final View headerView;

    public final ImageView iconFive;

    public final ImageView iconFour;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    /**
     * The menu entries are all MenuItemLayout, so passing two of them in swapped positions
     * compiles without error and silently wires the wrong entry.
     */
    public final MenuItemLayout menuEight;

    public final MenuItemLayout firstMenu;

    public final MenuItemLayout fourthMenu;

    /**
     * menuGroup is a ConstraintLayout Group helper rather than a drawn view, and it is the only
     * field of that type.
     */
    public final Group menuGroup;

    public final MenuItemLayout menuNine;

    public final MenuItemLayout menuSeven;

    public final MenuItemLayout menuSix;

    public final MenuItemLayout secondMenu;

    public final MenuItemLayout thirdMenu;

    public final View nameDivider;

    public final View nameView;

    /**
     * phoneView is the one view in the header and profile run with no matching divider field.
     */
    public final View phoneView;

    public final View profileDivider;

    public final View profileView;

    public final View rowBackground;

    public final View rowDivider;

    /**
     * The progress bar, its divider, text and icon are passed as four separate arguments, one
     * after another, from the 46th to the 49th position.
     */
    public final ProgressBar progressBar;

    public final View progressDivider;

    public final ImageView progressIcon;

    public final TextView progressText;

    public final View sectionDivider;

    public final TextView sectionLabel;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View trailingDivider;

    public final View trailingView;

    public final TextView trailingText;

    /**
     * The logout button and actionButton share the MaterialButton type, so their positions (15th
     * and 44th) must not be swapped.
     */
    public final MaterialButton logoutButton;

    public final ImageView firstIcon;

    /**
     * Arguments are purely positional and many share a type. For example, firstMenu is the 12th,
     * secondMenu the 13th, thirdMenu the 16th and fourthMenu the 21st, while menuSix is the 41st
     * and menuEight the 50th, so the menus are not contiguous. Any new view must be added both as
     * a field and in the same place in every call.
     */
    public MenuScreenBinding(
            final View headerView,
            final View headerDivider,
            final View profileView,
            final View profileDivider,
            final View nameView,
            final View nameDivider,
            final View emailView,
            final View emailDivider,
            final View phoneView,
            final TextView titleText,
            final TextView subtitleText,
            final MenuItemLayout firstMenu,
            final MenuItemLayout secondMenu,
            final ImageView firstIcon,
            final MaterialButton logoutButton,
            final MenuItemLayout thirdMenu,
            final View sectionDivider,
            final TextView sectionLabel,
            final View rowBackground,
            final View rowDivider,
            final MenuItemLayout fourthMenu,
            final View footerView,
            final TextView footerText,
            final ImageView footerIcon,
            final TextView footerLabel,
            final View footerDivider,
            final View bottomView,
            final View bottomDivider,
            final TextView bottomText,
            final View bottomBackground,
            final ImageView iconOne,
            final ImageView iconTwo,
            final ImageView iconThree,
            final ImageView iconFour,
            final ImageView iconFive,
            final TextView labelOne,
            final TextView labelTwo,
            final TextView labelThree,
            final TextView labelFour,
            final TextView labelFive,
            final MenuItemLayout menuSix,
            final MenuItemLayout menuSeven,
            final Group menuGroup,
            final MaterialButton actionButton,
            final View actionDivider,
            final ProgressBar progressBar,
            final View progressDivider,
            final TextView progressText,
            final ImageView progressIcon,
            final MenuItemLayout menuEight,
            final ImageView extraIcon,
            final TextView extraText,
            final MenuItemLayout menuNine,
            final View trailingView,
            final TextView trailingText,
            final View trailingDivider,
            final View endView,
            final View endDivider
    ) {
        // Each final field must be assigned exactly once here. Dropping any line breaks
        // compilation, and adding a second assignment does too.
        this.headerView = headerView;
        this.headerDivider = headerDivider;
        this.profileView = profileView;
        this.profileDivider = profileDivider;
        this.nameView = nameView;
        this.nameDivider = nameDivider;
        this.emailView = emailView;
        this.emailDivider = emailDivider;
        this.phoneView = phoneView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstMenu = firstMenu;
        this.secondMenu = secondMenu;
        this.firstIcon = firstIcon;
        this.logoutButton = logoutButton;
        this.thirdMenu = thirdMenu;
        this.sectionDivider = sectionDivider;
        this.sectionLabel = sectionLabel;
        this.rowBackground = rowBackground;
        this.rowDivider = rowDivider;
        this.fourthMenu = fourthMenu;
        this.footerView = footerView;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerLabel = footerLabel;
        this.footerDivider = footerDivider;
        this.bottomView = bottomView;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.bottomBackground = bottomBackground;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.menuSix = menuSix;
        this.menuSeven = menuSeven;
        // menuGroup is stored between the menu items and the action button, matching its 43rd
        // parameter position.
        this.menuGroup = menuGroup;
        this.actionButton = actionButton;
        this.actionDivider = actionDivider;
        this.progressBar = progressBar;
        this.progressDivider = progressDivider;
        this.progressText = progressText;
        this.progressIcon = progressIcon;
        this.menuEight = menuEight;
        this.extraIcon = extraIcon;
        this.extraText = extraText;
        this.menuNine = menuNine;
        this.trailingView = trailingView;
        this.trailingText = trailingText;
        this.trailingDivider = trailingDivider;
        this.endView = endView;
        // The last pair, endView and endDivider, closes the constructor. Nothing is checked
        // afterwards, so a null argument only shows up when a caller uses that field.
        this.endDivider = endDivider;
    }
}
