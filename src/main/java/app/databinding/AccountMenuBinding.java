/*
 * Builds a holder of direct references to the account menu screen's views, so callers can reach
 * them without repeated lookups. The static inflate creates the layout detached from its parent,
 * then walks 23 ids in a fixed order and null-checks each result before trying the next. Only when
 * every result is present does it call the constructor, which stores them in public final fields
 * and reads three more views from the root's tree. If any lookup comes back null, the id last
 * assigned is turned into a resource name and reported in a NullPointerException, so no partly
 * filled binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.component.AccountMenuItemLayout;

/**
 * A view Binding object class for the account menu screen.
 */
public final class AccountMenuBinding {
    /**
     * inflate casts this result and the ones for deleteAccount, inputPromotionCode, loginOtherId
     * and profile to AccountMenuItemLayout. The layout must declare that class at these ids, or a
     * ClassCastException is thrown during inflate.
     */
    @NonNull
    public final AccountMenuItemLayout cancelPaidService;
    /**
     * Kept as a plain View with no cast in inflate, so any view class at this id is accepted. The
     * same holds for daccount, filterView, the three dividers and loadingView.
     */
    @NonNull
    public final View contractStatus;
    @NonNull
    public final TextView contractStatusFree;
    @NonNull
    public final TextView contractStatusPaid;
    @NonNull
    public final View daccount;
    @NonNull
    public final TextView daccountId;
    @NonNull
    public final AccountMenuItemLayout deleteAccount;
    @NonNull
    public final AccountMenuItemLayout inputPromotionCode;
    @NonNull
    public final AccountMenuItemLayout loginOtherId;
    @NonNull
    public final MaterialButton paidVersionContractButton;
    @NonNull
    public final ImageView paidVersionContractNextIcon;
    @NonNull
    public final AccountMenuItemLayout profile;
    @NonNull
    public final TextView usingServicesTitle;
    /**
     * The inflated layout's top view. inflate casts the raw inflated view to ConstraintLayout
     * before any lookup, so a layout whose top element is another class fails with
     * ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View filterView;
    @NonNull
    public final View horizontalDivider1;
    @NonNull
    public final View horizontalDivider2;
    @NonNull
    public final View horizontalDivider3;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field, llViewCard and txtLogout are not constructor parameters and are not part of
     * inflate's checked chain. The constructor reads them from whatever root it is given.
     */
    @NonNull
    public final View llViewService;
    @NonNull
    public final View llViewCard;
    @NonNull
    public final TextView txtLogout;

    /**
     * Arguments are positional and many share a type (View or TextView), so swapping two of them
     * still compiles but wires the wrong view to a field. The order here puts root first, which
     * differs from the field order above, and it is the order inflate passes.
     */
    public AccountMenuBinding(
            @NonNull ConstraintLayout root,
            @NonNull AccountMenuItemLayout cancelPaidService,
            @NonNull View contractStatus,
            @NonNull TextView contractStatusFree,
            @NonNull TextView contractStatusPaid,
            @NonNull View daccount,
            @NonNull TextView daccountId,
            @NonNull AccountMenuItemLayout deleteAccount,
            @NonNull AccountMenuItemLayout inputPromotionCode,
            @NonNull AccountMenuItemLayout loginOtherId,
            @NonNull MaterialButton paidVersionContractButton,
            @NonNull ImageView paidVersionContractNextIcon,
            @NonNull AccountMenuItemLayout profile,
            @NonNull TextView usingServicesTitle,
            @NonNull View filterView,
            @NonNull View horizontalDivider1,
            @NonNull View horizontalDivider2,
            @NonNull View horizontalDivider3,
            @NonNull View loadingView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.cancelPaidService = cancelPaidService;
        this.contractStatus = contractStatus;
        this.contractStatusFree = contractStatusFree;
        this.contractStatusPaid = contractStatusPaid;
        this.daccount = daccount;
        this.daccountId = daccountId;
        this.deleteAccount = deleteAccount;
        this.inputPromotionCode = inputPromotionCode;
        this.loginOtherId = loginOtherId;
        this.paidVersionContractButton = paidVersionContractButton;
        this.paidVersionContractNextIcon = paidVersionContractNextIcon;
        this.profile = profile;
        this.usingServicesTitle = usingServicesTitle;
        this.filterView = filterView;
        this.horizontalDivider1 = horizontalDivider1;
        this.horizontalDivider2 = horizontalDivider2;
        this.horizontalDivider3 = horizontalDivider3;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // findViewById searches root and all its descendants, so these three views can sit at any
        // depth of the inflated tree.
        this.llViewService = root.findViewById(R.id.ll_view_service);
        this.llViewCard = root.findViewById(R.id.ll_view_card);
        this.txtLogout = root.findViewById(R.id.txt_logout);
    }

    /**
     * Generate a view binding object by inflating the XML.
     *
     * @param layoutInflater A layout inflater object to be used to inflate XML resources
     * @param parent         The parent view group; the inflated view is not attached to it
     * @return View binding object for the account menu screen
     */
    public static AccountMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the view unattached. If parent is null, no such layout params are
        // produced.
        View root = layoutInflater.inflate(R.layout.fragment_account_menu, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // id is overwritten just before each lookup, so at any failure it still holds the id whose
        // result was null. The error path at the end depends on that, so any new lookup must
        // assign id first.
        int id = R.id.account_menu_cancel_paid_service;
        // Each step casts the result to its declared class before the null check. A null passes
        // through the cast, but a view of another class throws ClassCastException here instead of
        // reaching the missing-view message.
        @Nullable AccountMenuItemLayout cancelPaidService = (AccountMenuItemLayout) androidx.activity.r_2.r(root, id);
        if (cancelPaidService != null) {
            id = R.id.account_menu_contract_status;
            final @Nullable View contractStatus = androidx.activity.r_2.r(root, id);
            if (contractStatus != null) {
                id = R.id.account_menu_contract_status_free;
                final @Nullable TextView contractStatusFree = (TextView) androidx.activity.r_2.r(root, id);
                if (contractStatusFree != null) {
                    id = R.id.account_menu_contract_status_paid;
                    final @Nullable TextView contractStatusPaid = (TextView) androidx.activity.r_2.r(root, id);
                    if (contractStatusPaid != null) {
                        id = R.id.account_menu_contract_status_title;
                        // This result is only null-checked and not passed to the constructor. A
                        // layout without this id still makes inflate throw with this id named, and
                        // dAccountTitle and usingServicesBarrier below are treated the same way.
                        final @Nullable TextView contractStatusTitle = (TextView) androidx.activity.r_2.r(root, id);
                        if (contractStatusTitle != null) {
                            id = R.id.account_menu_daccount;
                            final @Nullable View dAccount = androidx.activity.r_2.r(root, id);
                            if (dAccount != null) {
                                id = R.id.account_menu_daccount_id;
                                final @Nullable TextView dAccountId = (TextView) androidx.activity.r_2.r(root, id);
                                if (dAccountId != null) {
                                    id = R.id.account_menu_daccount_title;
                                    final @Nullable TextView dAccountTitle = (TextView) androidx.activity.r_2.r(root, id);
                                    if (dAccountTitle != null) {
                                        id = R.id.account_menu_delete_account;
                                        @Nullable AccountMenuItemLayout deleteAccount = (AccountMenuItemLayout) androidx.activity.r_2.r(root, id);
                                        if (deleteAccount != null) {
                                            id = R.id.account_menu_input_promotion_code;
                                            @Nullable AccountMenuItemLayout inputPromotionCode = (AccountMenuItemLayout) androidx.activity.r_2.r(root, id);
                                            if (inputPromotionCode != null) {
                                                id = R.id.account_menu_login_other_id;
                                                @Nullable AccountMenuItemLayout loginOtherId = (AccountMenuItemLayout) androidx.activity.r_2.r(root, id);
                                                if (loginOtherId != null) {
                                                    id = R.id.account_menu_paid_version_contract_button;
                                                    @Nullable MaterialButton paidVersionContractButton = (MaterialButton) androidx.activity.r_2.r(root, id);
                                                    if (paidVersionContractButton != null) {
                                                        id = R.id.account_menu_paid_version_contract_next_icon;
                                                        @Nullable ImageView paidVersionContractNextIcon = (ImageView) androidx.activity.r_2.r(root, id);
                                                        if (paidVersionContractNextIcon != null) {
                                                            id = R.id.account_menu_profile;
                                                            @Nullable AccountMenuItemLayout profile = (AccountMenuItemLayout) androidx.activity.r_2.r(root, id);
                                                            if (profile != null) {
                                                                id = R.id.account_menu_using_services_barrier;
                                                                @Nullable Barrier usingServicesBarrier = (Barrier) androidx.activity.r_2.r(root, id);
                                                                if (usingServicesBarrier != null) {
                                                                    id = R.id.account_menu_using_services_title;
                                                                    @Nullable TextView usingServicesTitle = (TextView) androidx.activity.r_2.r(root, id);
                                                                    if (usingServicesTitle != null) {
                                                                        id = R.id.filter_view;
                                                                        @Nullable View filterView = androidx.activity.r_2.r(root, id);
                                                                        if (filterView != null) {
                                                                            id = R.id.horizontal_divider_1;
                                                                            @Nullable View horizontalDivider1 = androidx.activity.r_2.r(root, id);
                                                                            if (horizontalDivider1 != null) {
                                                                                id = R.id.horizontal_divider_2;
                                                                                @Nullable View horizontalDivider2 = androidx.activity.r_2.r(root, id);
                                                                                if (horizontalDivider2 != null) {
                                                                                    id = R.id.horizontal_divider_3;
                                                                                    final @Nullable View horizontalDivider3 = androidx.activity.r_2.r(root, id);
                                                                                    if (horizontalDivider3 != null) {
                                                                                        id = R.id.loading_view;
                                                                                        final @Nullable View loadingView = androidx.activity.r_2.r(root, id);
                                                                                        if (loadingView != null) {
                                                                                            id = R.id.progressBar;
                                                                                            @Nullable ProgressBar progressBar = (ProgressBar) androidx.activity.r_2.r(root, id);
                                                                                            if (progressBar != null) {
                                                                                                id = R.id.recycler_view;
                                                                                                @Nullable RecyclerView recyclerView = (RecyclerView) androidx.activity.r_2.r(root, id);
                                                                                                if (recyclerView != null) {
                                                                                                    // Reached only when every nested check passed, and
                                                                                                    // any null drops out of the nesting to the throw
                                                                                                    // below. dAccount and dAccountId fill the daccount
                                                                                                    // and daccountId parameters.
                                                                                                    return new AccountMenuBinding(rootLayout, cancelPaidService, contractStatus, contractStatusFree, contractStatusPaid, dAccount, dAccountId, deleteAccount, inputPromotionCode, loginOtherId, paidVersionContractButton, paidVersionContractNextIcon, profile, usingServicesTitle, filterView, horizontalDivider1, horizontalDivider2, horizontalDivider3, loadingView, progressBar, recyclerView);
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
        // Falling out of the nesting means one lookup returned null. getResourceName gives the
        // package:type/entry form. For example, if every check passes up to profile and that
        // result is null, id holds R.id.account_menu_profile and the message ends in
        // ":id/account_menu_profile".
        String missingId = root.getResources().getResourceName(id);
        // The exception is unchecked and not caught here, so it reaches the caller of inflate with
        // no binding created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
