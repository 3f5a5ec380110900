/*
 * Binds an already inflated blood-pressure marker view to typed fields and does not inflate
 * anything itself. bind walks a fixed chain of ids, and each r_2.r result must be non-null before
 * the next id is checked. Six ids (the two value labels, two row labels and two containers) only
 * have to be present, while the rest are passed to the constructor. viewId is reassigned before
 * every check, so when the chain breaks the NullPointerException names the exact id that was
 * missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the tree passed
 * to bind.
 */
public final class BloodPressureMarkerBinding {
    public final ConstraintLayout root;

    public final TextView bloodPressureFirst;

    public final TextView bloodPressureSecond;

    /**
     * Kept as a plain View because bind never casts the box_container result.
     */
    public final View boxContainer;

    public final TextView heartRateFirst;

    public final TextView heartRateSecond;

    public final TextView markerDateLabel;

    public final TextView markerDateValue;

    /**
     * The label row is exposed as a TableRow, while its enclosing TableLayout is only checked for
     * presence.
     */
    public final TableRow rowLabels;

    /**
     * The two triangle images are checked last. A layout without either still fails even when
     * every other view exists.
     */
    public final ImageView triangleBottom;

    public final ImageView triangleTop;

    /**
     * No null checks are made here; a direct caller must supply every view. Parameter order
     * matches the field order, with root first.
     */
    public BloodPressureMarkerBinding(
            final ConstraintLayout root,
            final TextView bloodPressureFirst,
            final TextView bloodPressureSecond,
            final View boxContainer,
            final TextView heartRateFirst,
            final TextView heartRateSecond,
            final TextView markerDateLabel,
            final TextView markerDateValue,
            final TableRow rowLabels,
            final ImageView triangleBottom,
            final ImageView triangleTop
    ) {
        this.root = root;
        this.bloodPressureFirst = bloodPressureFirst;
        this.bloodPressureSecond = bloodPressureSecond;
        this.boxContainer = boxContainer;
        this.heartRateFirst = heartRateFirst;
        this.heartRateSecond = heartRateSecond;
        this.markerDateLabel = markerDateLabel;
        this.markerDateValue = markerDateValue;
        this.rowLabels = rowLabels;
        this.triangleBottom = triangleBottom;
        this.triangleTop = triangleTop;
    }

    /**
     * root must already be the marker layout's top view. Ownership of the tree stays with the
     * caller, and the binding only holds references into it.
     */
    public static BloodPressureMarkerBinding bind(final View root) {
        final String missingId;
        // The label check comes first and only tests for presence; its result is not kept.
        int viewId = R.id.blood_pressure_label;
        if ((TextView) r_2.r(root, R.id.blood_pressure_label) != null) {
            viewId = R.id.blood_pressure_value_first;
            final TextView bloodPressureFirst = (TextView) r_2.r(root, R.id.blood_pressure_value_first);
            if (bloodPressureFirst != null) {
                viewId = R.id.blood_pressure_value_second;
                final TextView bloodPressureSecond = (TextView) r_2.r(root, R.id.blood_pressure_value_second);
                if (bloodPressureSecond != null) {
                    viewId = R.id.box_container;
                    final View boxContainer = r_2.r(root, R.id.box_container);
                    if (boxContainer != null) {
                        viewId = R.id.heart_rate_label;
                        if ((TextView) r_2.r(root, R.id.heart_rate_label) != null) {
                            viewId = R.id.heart_rate_value_first;
                            final TextView heartRateFirst = (TextView) r_2.r(root, R.id.heart_rate_value_first);
                            if (heartRateFirst != null) {
                                viewId = R.id.heart_rate_value_second;
                                final TextView heartRateSecond = (TextView) r_2.r(root, R.id.heart_rate_value_second);
                                if (heartRateSecond != null) {
                                    viewId = R.id.label_first;
                                    if ((TextView) r_2.r(root, R.id.label_first) != null) {
                                        viewId = R.id.label_second;
                                        if ((TextView) r_2.r(root, R.id.label_second) != null) {
                                            viewId = R.id.marker_date_container;
                                            // The date container is required but only its
                                            // children, the date label and value, are stored.
                                            if ((LinearLayout) r_2.r(root, R.id.marker_date_container) != null) {
                                                viewId = R.id.marker_date_label;
                                                final TextView markerDateLabel = (TextView) r_2.r(root, R.id.marker_date_label);
                                                if (markerDateLabel != null) {
                                                    viewId = R.id.marker_date_value;
                                                    final TextView markerDateValue = (TextView) r_2.r(root, R.id.marker_date_value);
                                                    if (markerDateValue != null) {
                                                        // The cast sits in the middle of the chain, so if
                                                        // root is not a ConstraintLayout a
                                                        // ClassCastException is thrown here, before the
                                                        // value container, label row and triangles are
                                                        // checked.
                                                        final ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        viewId = R.id.marker_value_container;
                                                        // Presence-only: the value table must exist, but the
                                                        // binding keeps only its label row.
                                                        if ((TableLayout) r_2.r(root, R.id.marker_value_container) != null) {
                                                            viewId = R.id.row_labels;
                                                            final TableRow rowLabels = (TableRow) r_2.r(root, R.id.row_labels);
                                                            if (rowLabels != null) {
                                                                viewId = R.id.triangle_bottom;
                                                                final ImageView triangleBottom = (ImageView) r_2.r(root, R.id.triangle_bottom);
                                                                if (triangleBottom != null) {
                                                                    viewId = R.id.triangle_top;
                                                                    final ImageView triangleTop = (ImageView) r_2.r(root, R.id.triangle_top);
                                                                    if (triangleTop != null) {
                                                                        // All eleven constructor arguments come from checks
                                                                        // above that are known to be non-null, apart from
                                                                        // rootLayout, which comes from the cast.
                                                                        return new BloodPressureMarkerBinding(rootLayout, bloodPressureFirst, bloodPressureSecond, boxContainer, heartRateFirst, heartRateSecond, markerDateLabel, markerDateValue, rowLabels, triangleBottom, triangleTop);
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
        // getResourceName resolves the failing id to its resource name. For example, a missing
        // triangle_top gives a message ending in that name.
        missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
