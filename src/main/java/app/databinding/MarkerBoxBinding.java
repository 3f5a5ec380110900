/*
 * Wraps a marker view that has already been inflated elsewhere, checking that its sub-views exist
 * and holding direct references to the ones callers use. bind runs nine lookups in a fixed order,
 * each null-checked before the next. The date and value containers must be present but are not
 * kept, and the numbered point label and value fill the unsuffixed fields. A null at any step ends
 * in a NullPointerException naming the id last tried.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

public final class MarkerBoxBinding {
    /** The box container view, not the layout's root view. */
    @NonNull
    public final View root;
    @NonNull
    public final TextView markerDateLabel;
    @NonNull
    public final TextView markerDateValue;
    @NonNull
    public final TextView markerPointLabel;
    @NonNull
    public final TextView markerPointValue;
    @NonNull
    public final ImageView triangleBottom;
    @NonNull
    public final ImageView triangleTop;

    public MarkerBoxBinding(
            @NonNull View root,
            @NonNull TextView markerDateLabel,
            @NonNull TextView markerDateValue,
            @NonNull TextView markerPointLabel,
            @NonNull TextView markerPointValue,
            @NonNull ImageView triangleBottom,
            @NonNull ImageView triangleTop
    ) {
        this.root = root;
        this.markerDateLabel = markerDateLabel;
        this.markerDateValue = markerDateValue;
        this.markerPointLabel = markerPointLabel;
        this.markerPointValue = markerPointValue;
        this.triangleBottom = triangleBottom;
        this.triangleTop = triangleTop;
    }

    /**
     * The binding's root field ends up holding the box_container found inside this view, so a
     * caller that needs the outer view must keep its own reference to this argument.
     */
    public static MarkerBoxBinding bind(@NonNull View root) {
        int id = R.id.box_container;
        // id is reassigned before each lookup, so when a result is null it names the view that was
        // not found.
        @Nullable View boxContainer = androidx.activity.r_2.r(root, id);
        if (boxContainer != null) {
            id = R.id.marker_date_container;
            @Nullable LinearLayout markerDateContainer = (LinearLayout) androidx.activity.r_2.r(root, id);
            if (markerDateContainer != null) {
                id = R.id.marker_date_label;
                @Nullable TextView markerDateLabel = (TextView) androidx.activity.r_2.r(root, id);
                if (markerDateLabel != null) {
                    id = R.id.marker_date_value;
                    @Nullable TextView markerDateValue = (TextView) androidx.activity.r_2.r(root, id);
                    if (markerDateValue != null) {
                        id = R.id.marker_point_label1;
                        @Nullable TextView markerPointLabel1 = (TextView) androidx.activity.r_2.r(root, id);
                        if (markerPointLabel1 != null) {
                            id = R.id.marker_point_value1;
                            @Nullable TextView markerPointValue1 = (TextView) androidx.activity.r_2.r(root, id);
                            if (markerPointValue1 != null) {
                                // Cast with no null check, and only after the first six lookups
                                // pass. If root is not a ConstraintLayout, a ClassCastException is
                                // thrown here rather than the missing-view message.
                                ConstraintLayout markerRoot = (ConstraintLayout) root;
                                id = R.id.marker_value_container1;
                                @Nullable LinearLayout markerValueContainer1 = (LinearLayout) androidx.activity.r_2.r(root, id);
                                if (markerValueContainer1 != null) {
                                    id = R.id.triangle_bottom;
                                    @Nullable ImageView triangleBottom = (ImageView) androidx.activity.r_2.r(root, id);
                                    if (triangleBottom != null) {
                                        id = R.id.triangle_top;
                                        @Nullable ImageView triangleTop = (ImageView) androidx.activity.r_2.r(root, id);
                                        if (triangleTop != null) {
                                            // boxContainer goes into the root slot, and the
                                            // lookups with the "1" suffix fill markerPointLabel
                                            // and markerPointValue.
                                            return new MarkerBoxBinding(
                                                    boxContainer,
                                                    markerDateLabel,
                                                    markerDateValue,
                                                    markerPointLabel1,
                                                    markerPointValue1,
                                                    triangleBottom,
                                                    triangleTop
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if triangle_top alone is missing, id holds R.id.triangle_top and
        // getResourceName yields the package:id/triangle_top form used in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
