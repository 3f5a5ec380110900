/*
 * Holds the views of two different screens, the auto lottery screen and the body temperature list,
 * in one set of fields named after the list screen. inflateAutoLottery and inflateVitalList each
 * inflate their layout detached from the parent and look up their ids one after another, with a
 * null check per step. Each then calls the constructor whose parameter types match, and the first
 * constructor stores the lottery views into list-named fields. The getters that cast (getList and
 * the three auto lottery getters) succeed only on the form that stored that class in the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * A view binding class for the screen.
 * The fields are shared by the auto lottery screen and the vital data list screen,
 * so each field holds a different view depending on which layout was inflated.
 */
public final class ScreenBinding {

    /**
     * On the vital list form this is the edit MaterialButton. On the auto lottery form it holds
     * the layout's top ConstraintLayout, the same object as root.
     */
    @NonNull
    public final View editButton;
    @NonNull
    public final View editDoneButton;
    @NonNull
    public final TextView doneLabel;
    /**
     * Typed Button so it can take either form's view: the month MaterialButton or the auto lottery
     * SwitchCompat, both Button subclasses.
     */
    @NonNull
    public final Button monthButton;
    @NonNull
    public final ProgressBar mProgressBar;
    /**
     * Typed View because the auto lottery form stores its web view progress bar here, and getList
     * casts it back to RecyclerView.
     */
    @NonNull
    public final View recyclerView;
    @NonNull
    public final View separator;
    /**
     * Typed ViewGroup so it can hold either the vital list header LinearLayout or the auto lottery
     * WebView, which is also a ViewGroup.
     */
    @NonNull
    public final ViewGroup headerLayout;
    @NonNull
    public final View headerEdit;
    @NonNull
    public final ConstraintLayout root;

    /** The vital list form's views as the body temperature list page names them. */
    public Button getSelectMonth() {
        // On the auto lottery form this returns the switch, since monthButton holds it there.
        return monthButton;
    }

    public View getMyLogVitalListEdit() {
        return editButton;
    }

    public View getMyLogVitalListEditDone() {
        return editDoneButton;
    }

    public TextView getMyLogVitalListEditDoneLabel() {
        return doneLabel;
    }

    /**
     * Returns the Space on the vital list form and the web view's FrameLayout container on the
     * auto lottery form.
     */
    public View getCyleNixListHeaderEdit() {
        return headerEdit;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public RecyclerView getList() {
        // Cast with no type check. On a binding from inflateVitalList it returns the list, but on
        // one from inflateAutoLottery the field holds a ProgressBar and the cast throws
        // ClassCastException.
        return (RecyclerView) recyclerView;
    }

    /**
     * The constructor that runs is chosen at compile time from the argument types: a
     * ConstraintLayout second argument selects this one, and a MaterialButton selects the other.
     */
    public ScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout autoLotteryRoot,
            @NonNull View background,
            @NonNull TextView label,
            @NonNull SwitchCompat autoLotterySwitch,
            @NonNull View horizontalDivider,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView,
            @NonNull FrameLayout webViewContainer,
            @NonNull ProgressBar webViewProgressBar
    ) {
        this.root = root;
        // Each lottery view goes into a list-named field. getAutoLotterySwitch, getWebView and
        // getWebViewProgressBar depend on this pairing, so changing one side means changing the
        // matching getter.
        this.editButton = autoLotteryRoot;
        this.separator = background;
        this.doneLabel = label;
        this.monthButton = autoLotterySwitch;
        this.editDoneButton = horizontalDivider;
        this.mProgressBar = progressBar;
        this.headerLayout = webView;
        this.headerEdit = webViewContainer;
        this.recyclerView = webViewProgressBar;
    }

    public ScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton editButton,
            @NonNull MaterialButton editDoneButton,
            @NonNull TextView doneLabel,
            @NonNull MaterialButton monthButton,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull View separator,
            @NonNull LinearLayout headerLayout,
            @NonNull Space headerEdit
    ) {
        this.root = root;
        this.editButton = editButton;
        this.editDoneButton = editDoneButton;
        this.doneLabel = doneLabel;
        this.monthButton = monthButton;
        this.mProgressBar = progressBar;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.headerLayout = headerLayout;
        this.headerEdit = headerEdit;
    }

    /**
     * 自動抽選画面.
     * @param layoutInflater layoutInflater
     * @param parent viewGroup
     * @return ScreenBinding
     */
    public static ScreenBinding inflateAutoLottery(final LayoutInflater layoutInflater, final ViewGroup parent) {
        // Inflated without being attached to parent. The cast on the next line throws
        // ClassCastException before any lookup if the layout's top element is another class.
        final View binding = layoutInflater.inflate(R.layout.fragment_auto_lottery, parent, false);
        ConstraintLayout root = (ConstraintLayout) binding;
        // id is reassigned before each lookup, so a failure leaves it holding the id whose result
        // was null, and the throw at the end reports that id.
        int id = R.id.auto_lottery_background;
        @Nullable final View background = androidx.activity.r_2.r(root, id);
        if (background != null) {
            id = R.id.auto_lottery_label;
            @Nullable final TextView label = (TextView) androidx.activity.r_2.r(root, id);
            if (label != null) {
                id = R.id.auto_lottery_switch;
                @Nullable final SwitchCompat autoLotterySwitch = (SwitchCompat) androidx.activity.r_2.r(root, id);
                if (autoLotterySwitch != null) {
                    id = R.id.horizontal_divider_1;
                    @Nullable final View horizontalDivider = androidx.activity.r_2.r(root, id);
                    if (horizontalDivider != null) {
                        id = R.id.progressBar;
                        @Nullable final ProgressBar progressBar = (ProgressBar) androidx.activity.r_2.r(root, id);
                        if (progressBar != null) {
                            id = R.id.web_view;
                            @Nullable final WebView webView = (WebView) androidx.activity.r_2.r(root, id);
                            if (webView != null) {
                                id = R.id.web_view_container;
                                @Nullable final FrameLayout webViewContainer = (FrameLayout) androidx.activity.r_2.r(root, id);
                                if (webViewContainer != null) {
                                    id = R.id.webViewProgressBar;
                                    @Nullable final ProgressBar webViewProgressBar = (ProgressBar) androidx.activity.r_2.r(root, id);
                                    if (webViewProgressBar != null) {
                                        // root is passed twice, once as the binding root and once
                                        // in the autoLotteryRoot slot, so editButton and root are
                                        // the same object on this form.
                                        return new ScreenBinding(root, root,
                                                background, label, autoLotterySwitch,
                                        horizontalDivider, progressBar, webView, webViewContainer, webViewProgressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if web_view_container is missing,
        // id holds R.id.web_view_container and the message names it in package:id/entry form.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the body temperature data list screen.
     */
    public static ScreenBinding inflateVitalList(final LayoutInflater layoutInflater, final ViewGroup parent) {
        // Unlike inflateAutoLottery, the lookups search the uncast inflated view and the
        // ConstraintLayout cast happens only when the result is built. A wrong top element class
        // is therefore detected only after all nine lookups pass.
        final View binding = layoutInflater.inflate(R.layout.fragment_my_log_data_list_body_temperature, parent, false);
        int id = R.id.my_log_vital_list_edit;
        @Nullable final MaterialButton mEditButton = (MaterialButton) androidx.activity.r_2.r(binding, id);
        if (mEditButton != null) {
            id = R.id.my_log_vital_list_edit_done;
            @Nullable final MaterialButton mEditDoneButton = (MaterialButton) androidx.activity.r_2.r(binding, id);
            if (mEditDoneButton != null) {
                id = R.id.my_log_vital_list_edit_done_label;
                @Nullable final TextView mDoneLabel = (TextView) androidx.activity.r_2.r(binding, id);
                if (mDoneLabel != null) {
                    id = R.id.my_log_vital_list_month;
                    @Nullable final MaterialButton mMonthButton = (MaterialButton) androidx.activity.r_2.r(binding, id);
                    if (mMonthButton != null) {
                        id = R.id.progressBar;
                        @Nullable final ProgressBar mProgressBar = (ProgressBar) androidx.activity.r_2.r(binding, id);
                        if (mProgressBar != null) {
                            id = R.id.recycler_view;
                            @Nullable final RecyclerView mRecyclerView = (RecyclerView) androidx.activity.r_2.r(binding, id);
                            if (mRecyclerView != null) {
                                id = R.id.separator;
                                @Nullable final View mSeparator = androidx.activity.r_2.r(binding, id);
                                if (mSeparator != null) {
                                    id = R.id.vital_data_list_header;
                                    @Nullable final LinearLayout headerLayout = (LinearLayout) androidx.activity.r_2.r(binding, id);
                                    if (headerLayout != null) {
                                        id = R.id.vital_data_list_header_edit;
                                        @Nullable final Space headerEdit = (Space) androidx.activity.r_2.r(binding, id);
                                        if (headerEdit != null) {
                                            return new ScreenBinding((ConstraintLayout) binding, mEditButton, mEditDoneButton, mDoneLabel, mMonthButton,
                                                    mProgressBar, mRecyclerView, mSeparator, headerLayout, headerEdit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The NullPointerException propagates to the caller, and no partly built binding is
        // returned.
        final String missingId = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Auto lottery form: the switch (held in monthButton). */
    public SwitchCompat getAutoLotterySwitch() {
        // Cast with no type check. On the vital list form monthButton holds a MaterialButton and
        // this throws ClassCastException, so use it only on bindings from inflateAutoLottery.
        return (SwitchCompat) monthButton;
    }

    /** Auto lottery form: the WebView (held in headerLayout). */
    public WebView getWebView() {
        // On the vital list form headerLayout is a LinearLayout, and this cast throws
        // ClassCastException.
        return (WebView) headerLayout;
    }

    /** Auto lottery form: the web view's progress bar (held in recyclerView). */
    public ProgressBar getWebViewProgressBar() {
        // This is distinct from getProgressBar, which returns the screen-level progressBar on both
        // forms. The cast fails on the vital list form, where the field holds a RecyclerView.
        return (ProgressBar) recyclerView;
    }
}
