package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.FragmentCouponDetailBinding$IOException;
import com.ixvano.android.dhealthcare.databinding.ItemMyLogDataListExerciseBinding$IOException;

/**
 * A view binding class shared by the coupon detail screen and the exercise log list item.
 */
public final class CouponDetailBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final View buttonContainer;
    @NonNull
    public final View progressBar;
    @NonNull
    public final View scrollView;
    @NonNull
    public final View webView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The field names follow the coupon detail layout. Bindings built by inflateExerciseItem store
     * the exercise item's button, date, day, icon and text views in button, buttonContainer,
     * progressBar, scrollView and webView. The int argument is not stored.
     */
    public CouponDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton button,
            @NonNull View buttonContainer,
            @NonNull View progressBar,
            @NonNull View scrollView,
            @NonNull View webView,
            int num
    ) {
        this.root = root;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    /**
     * Generate a view binding object by inflating the XML.
     *
     * @param layoutInflater A layout inflater object to be used to inflate XML resources
     * @param parent         The parent view group; the inflated view is not attached to it
     * @return View binding object for the coupon detail screen
     */
    public static CouponDetailBinding inflateCouponDetail(LayoutInflater layoutInflater, ViewGroup parent) {
        // The view is not added to parent. The inflation sits outside the try, so anything it
        // throws reaches the caller.
        View root = layoutInflater.inflate(R.layout.fragment_coupon_detail, parent, false);
        int id = R.id.detail_button;
        // The try covers the lookups and the missing-view error. Only the exception type named in
        // the catch is turned into a null return.
        try {
            @Nullable MaterialButton detailButton = (MaterialButton) androidx.activity.r_2.r(root, id);
            if (detailButton != null) {
                id = R.id.detail_button_container;
                @Nullable ConstraintLayout detailButtonContainer = (ConstraintLayout) androidx.activity.r_2.r(root, id);
                if (detailButtonContainer != null) {
                    id = R.id.progressBar;
                    @Nullable ProgressBar progressBar = (ProgressBar) androidx.activity.r_2.r(root, id);
                    if (progressBar != null) {
                        id = R.id.scroll_view;
                        @Nullable NestedScrollView scrollView = (NestedScrollView) androidx.activity.r_2.r(root, id);
                        if (scrollView != null) {
                            id = R.id.web_view;
                            @Nullable WebView webView = (WebView) androidx.activity.r_2.r(root, id);
                            if (webView != null) {
                                // The root is cast to ConstraintLayout only here, after every
                                // lookup has succeeded.
                                return new CouponDetailBinding((ConstraintLayout) root, detailButton, detailButtonContainer, progressBar, scrollView, webView, 0);
                            }
                        }
                    }
                }
            }

            // id holds the ID of the first lookup that returned null.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (FragmentCouponDetailBinding$IOException ignored) {
            return null;
        }
    }

    /**
     * Generate a view binding object by inflating the XML.
     *
     * @param layoutInflater A layout inflater object to be used to inflate XML resources
     * @param parent         The parent recycler view; the inflated view is not attached to it
     * @return View binding object for an exercise log list item
     */
    public static CouponDetailBinding inflateExerciseItem(LayoutInflater layoutInflater, ViewGroup parent) {
        // The view is not added to the RecyclerView. The parent only supplies layout params, as an
        // adapter needs before it returns the item view.
        View root = layoutInflater.inflate(R.layout.item_my_log_data_list_exercise, parent, false);
        int id = R.id.exercise_edit_button;
        try {
            @Nullable MaterialButton detailButton = (MaterialButton) androidx.activity.r_2.r(root, id);
            if (detailButton != null) {
                id = R.id.item_exercise_date;
                // Despite the variable name, this is the item's date TextView. Below, progressBar
                // holds the day TextView, scrollView the icon ImageView and webView the text
                // TextView, each placed in the field of the same name.
                @Nullable TextView detailButtonContainer = (TextView) androidx.activity.r_2.r(root, id);
                if (detailButtonContainer != null) {
                    id = R.id.item_exercise_day;
                    @Nullable TextView progressBar = (TextView) androidx.activity.r_2.r(root, id);
                    if (progressBar != null) {
                        id = R.id.item_exercise_icon;
                        @Nullable ImageView scrollView = (ImageView) androidx.activity.r_2.r(root, id);
                        if (scrollView != null) {
                            id = R.id.item_exercise_text;
                            @Nullable TextView webView = (TextView) androidx.activity.r_2.r(root, id);
                            if (webView != null) {
                                // The item layout's root must be a ConstraintLayout, or this cast
                                // throws after all lookups have passed.
                                return new CouponDetailBinding((ConstraintLayout) root, detailButton, detailButtonContainer, progressBar, scrollView, webView, 1);
                            }
                        }
                    }
                }
            }

            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (ItemMyLogDataListExerciseBinding$IOException ignored) {
            return null;
        }
    }

    /** The exercise list row, as the exercise list adapter inflates it; never attached here. */
    public static CouponDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        return inflateExerciseItem(layoutInflater, parent);
    }

    /** The exercise row's date view (held in buttonContainer). */
    public TextView getItemExerciseDate() {
        return (TextView) buttonContainer;
    }

    /** The exercise row's edit button (held in button). */
    public MaterialButton getExerciseEditButton() {
        return button;
    }
}
