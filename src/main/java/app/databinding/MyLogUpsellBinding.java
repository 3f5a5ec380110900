/*
 * One binding type serves two layouts. inflate() builds it from fragment_my_log_upsell_overlay,
 * and inflateSleepinessItem() builds it from item_my_log_data_list_sleepiness. Both pass each
 * required ID to r_2.r in turn, keep the ID being tried in id, and throw a NullPointerException
 * naming the first ID whose result is null. The sleepiness row stores its views in the overlay's
 * fields, so the typed getters at the end cast them back. Those getters work only on a binding
 * made by inflateSleepinessItem(), where closeButton is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

public final class MyLogUpsellBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds bottom_close_button for the overlay, or sleepiness_edit_button for a sleepiness row.
     */
    @NonNull
    public final MaterialButton bottomCloseButton;

    /**
     * Holds the overlay's bottom_container, or the date TextView in a sleepiness binding, which is
     * why it is typed as plain View.
     */
    @NonNull
    public final View bottomContainer;

    /**
     * Holds the overlay's bottom_margin, or the day TextView in a sleepiness binding.
     */
    @NonNull
    public final View bottomMargin;

    /**
     * Holds the overlay's ProgressBar, or the icon ImageView in a sleepiness binding, so casting
     * it to ProgressBar is valid only for an overlay binding.
     */
    @NonNull
    public final View progressBar;

    /**
     * Holds the overlay's WebView, or the text TextView in a sleepiness binding, so a WebView cast
     * is valid only for an overlay binding.
     */
    @NonNull
    public final View webView;

    /** The overlay's close button (close_button); null in a sleepiness-item binding. */
    public final View closeButton;

    /**
     * The WebView, ProgressBar and container arguments are widened to View on storage, so code
     * using them as those types must cast back.
     */
    public MyLogUpsellBinding(@NonNull ConstraintLayout rootView,
                              @NonNull MaterialButton bottomCloseButton,
                              @NonNull ConstraintLayout bottomContainer, @NonNull View bottomMargin,
                              @NonNull ProgressBar progressBar, @NonNull WebView webView,
                              @NonNull View closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.bottomCloseButton = bottomCloseButton;
        this.bottomContainer = bottomContainer;
        this.bottomMargin = bottomMargin;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    // Holds the views of a sleepiness item in the data list.
    public MyLogUpsellBinding(@NonNull ImageView itemSleepinessIcon,
                              @NonNull TextView itemSleepinessDate,
                              @NonNull TextView itemSleepinessDay,
                              @NonNull TextView itemSleepinessText,
                              @NonNull ConstraintLayout rootView,
                              @NonNull MaterialButton sleepinessEditButton) {
        // Field mapping for the row: date to bottomContainer, day to bottomMargin, icon to
        // progressBar, text to webView, edit button to bottomCloseButton; the getters below rely
        // on exactly this mapping.
        this.rootView = rootView;
        // Code shared with the overlay must test closeButton for null before touching it.
        this.closeButton = null;
        this.bottomContainer = itemSleepinessDate;
        this.bottomMargin = itemSleepinessDay;
        this.progressBar = itemSleepinessIcon;
        this.webView = itemSleepinessText;
        this.bottomCloseButton = sleepinessEditButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLogUpsellBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only when attachToParent is true and a parent exists; with
        // attachToParent true and parent null, the binding comes back unattached and no error is
        // raised.
        MyLogUpsellBinding binding = inflate(inflater, parent);
        if (attachToParent && parent != null) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public static MyLogUpsellBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        // The parent only supplies layout params here; attachToRoot is false, so this overload
        // never adds the view to the parent.
        View root = inflater.inflate(R.layout.fragment_my_log_upsell_overlay, parent, false);
        int id;
        missingId: {
            id = R.id.bottom_close_button;
            MaterialButton bottomCloseButton = (MaterialButton) r_2.r(root, R.id.bottom_close_button);
            if (bottomCloseButton != null) {
                id = R.id.bottom_container;
                ConstraintLayout bottomContainer = (ConstraintLayout) r_2.r(root, R.id.bottom_container);
                if (bottomContainer != null) {
                    id = R.id.bottom_margin;
                    View bottomMargin = r_2.r(root, R.id.bottom_margin);
                    if (bottomMargin != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) r_2.r(root, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.web_view;
                            WebView webView = (WebView) r_2.r(root, R.id.web_view);
                            if (webView != null) {
                                id = R.id.close_button;
                                // close_button is tried last and taken without a cast, so a view
                                // of any class at that ID passes.
                                View closeButton = r_2.r(root, R.id.close_button);
                                if (closeButton != null) {
                                    // Casts the root to ConstraintLayout only after all six views
                                    // are found; a root of another class throws ClassCastException
                                    // here.
                                    return new MyLogUpsellBinding((ConstraintLayout) root, bottomCloseButton,
                                            bottomContainer, bottomMargin, progressBar, webView, closeButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if web_view is absent, id still holds R.id.web_view, and the message names
        // web_view even though the three views before it were found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static MyLogUpsellBinding inflateSleepinessItem(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent) {
        // The parent supplies the item's layout params; attachToRoot is false, so the
        // item is not added to it here.
        View root = inflater.inflate(R.layout.item_my_log_data_list_sleepiness, parent, false);
        int id;
        missingId: {
            id = R.id.item_sleepiness_date;
            TextView itemSleepinessDate = (TextView) r_2.r(root, R.id.item_sleepiness_date);
            if (itemSleepinessDate != null) {
                id = R.id.item_sleepiness_day;
                TextView itemSleepinessDay = (TextView) r_2.r(root, R.id.item_sleepiness_day);
                if (itemSleepinessDay != null) {
                    id = R.id.item_sleepiness_icon;
                    ImageView itemSleepinessIcon = (ImageView) r_2.r(root, R.id.item_sleepiness_icon);
                    if (itemSleepinessIcon != null) {
                        id = R.id.item_sleepiness_text;
                        TextView itemSleepinessText = (TextView) r_2.r(root, R.id.item_sleepiness_text);
                        if (itemSleepinessText != null) {
                            id = R.id.sleepiness_edit_button;
                            MaterialButton sleepinessEditButton = (MaterialButton) r_2.r(root, R.id.sleepiness_edit_button);
                            if (sleepinessEditButton != null) {
                                return new MyLogUpsellBinding(itemSleepinessIcon, itemSleepinessDate,
                                        itemSleepinessDay, itemSleepinessText, (ConstraintLayout) root,
                                        sleepinessEditButton);
                            }
                        }
                    }
                }
            }
        }
        // Example: a row lacking item_sleepiness_icon reports that ID, although date and day were
        // already found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** The sleepiness list row, inflated for the list's parent. */
    @NonNull
    public static MyLogUpsellBinding inflateSleepinessItem(@NonNull LayoutInflater inflater,
                                                           @Nullable RecyclerView parent) {
        // The cast selects the ViewGroup overload; without it the call would resolve to this
        // RecyclerView overload again and recurse.
        return inflateSleepinessItem(inflater, (ViewGroup) parent);
    }

    /** The sleepiness row's views as the sleepiness list names them. */
    public TextView getItemSleepinessDate() {
        // On an overlay binding bottomContainer is a ConstraintLayout, so this cast throws
        // ClassCastException.
        return (TextView) bottomContainer;
    }

    public TextView getTime() {
        // Returns the day TextView kept in bottomMargin; it fails the same way on an overlay
        // binding.
        return (TextView) bottomMargin;
    }

    public ImageView getIcon() {
        // Returns the icon kept in progressBar; on an overlay binding the field holds a
        // ProgressBar, and this cast throws.
        return (ImageView) progressBar;
    }

    public TextView getText() {
        // Returns the row text kept in webView; on an overlay binding that field holds a WebView,
        // and the cast throws.
        return (TextView) webView;
    }

    public MaterialButton getSleepinessEditButton() {
        // Needs no cast, because the edit button and the overlay's bottom close button share the
        // MaterialButton-typed field; on an overlay binding this returns the bottom close button.
        return bottomCloseButton;
    }
}
