/*
 * Builds a typed holder for the notification settings screen from the fragment_notification
 * layout. inflate() casts the root to ConstraintLayout, then passes twenty-one IDs to r_2.r in a
 * fixed order: dividers, labels, switches, the background, the description and the progress bar.
 * It stops at the first null result with a NullPointerException that names that ID. The switches,
 * dividers, background and progress bar go to the constructor and are exposed as final fields. The
 * labels and the description must be present in the layout but are not kept. The binding wires no
 * listeners, so whatever the switches control is handled by the code that uses these fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

/**
 * Fields are final and set only by the constructor; inflate() checks each one for null before
 * building a binding.
 */
public final class NotificationSettingsBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Seven divider views, each required by inflate() and stored as plain View because they are
     * taken without a cast.
     */
    @NonNull
    public final View horizontalDivider1;

    @NonNull
    public final View horizontalDivider2;

    @NonNull
    public final View horizontalDivider3;

    @NonNull
    public final View horizontalDivider4;

    @NonNull
    public final View horizontalDivider5;

    @NonNull
    public final View horizontalDivider6;

    @NonNull
    public final View horizontalDivider7;

    /**
     * Kept alongside the per-topic switches below; the binding sets up no relation between this
     * switch and the others, so any "all" behaviour must be coded by the caller.
     */
    @NonNull
    public final SwitchCompat notificationAllSwitch;

    /**
     * Stored as plain View because inflate() takes it without a cast.
     */
    @NonNull
    public final View notificationBackground;

    /**
     * Each switch is cast to SwitchCompat in inflate(); a widget of another class at its ID throws
     * ClassCastException instead of producing the missing-view message.
     */
    @NonNull
    public final SwitchCompat notificationCampaignSwitch;

    @NonNull
    public final SwitchCompat notificationCouponExpirationSwitch;

    @NonNull
    public final SwitchCompat notificationFirstcallSwitch;

    @NonNull
    public final SwitchCompat notificationLotteryExpirationSwitch;

    @NonNull
    public final SwitchCompat notificationStepCountMissionSwitch;

    /**
     * Looked up last, so its absence is reported only when every divider, label, switch, the
     * background and the description are present.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments must follow this order: root, dividers 1 to 7, the all switch, background, then
     * the campaign, coupon-expiration, firstcall, lottery-expiration and step-count-mission
     * switches, then the progress bar. The seven dividers share the View type and the six switches
     * share SwitchCompat, so a swapped pair would compile and bind the wrong view.
     */
    public NotificationSettingsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View horizontalDivider1,
                                       @NonNull View horizontalDivider2,
                                       @NonNull View horizontalDivider3,
                                       @NonNull View horizontalDivider4,
                                       @NonNull View horizontalDivider5,
                                       @NonNull View horizontalDivider6,
                                       @NonNull View horizontalDivider7,
                                       @NonNull SwitchCompat notificationAllSwitch,
                                       @NonNull View notificationBackground,
                                       @NonNull SwitchCompat notificationCampaignSwitch,
                                       @NonNull SwitchCompat notificationCouponExpirationSwitch,
                                       @NonNull SwitchCompat notificationFirstcallSwitch,
                                       @NonNull SwitchCompat notificationLotteryExpirationSwitch,
                                       @NonNull SwitchCompat notificationStepCountMissionSwitch,
                                       @NonNull ProgressBar progressBar) {
        // No null checks happen here; called directly with nulls, the constructor would store them
        // despite the annotations.
        this.rootView = rootView;
        this.horizontalDivider1 = horizontalDivider1;
        this.horizontalDivider2 = horizontalDivider2;
        this.horizontalDivider3 = horizontalDivider3;
        this.horizontalDivider4 = horizontalDivider4;
        this.horizontalDivider5 = horizontalDivider5;
        this.horizontalDivider6 = horizontalDivider6;
        this.horizontalDivider7 = horizontalDivider7;
        this.notificationAllSwitch = notificationAllSwitch;
        this.notificationBackground = notificationBackground;
        this.notificationCampaignSwitch = notificationCampaignSwitch;
        this.notificationCouponExpirationSwitch = notificationCouponExpirationSwitch;
        this.notificationFirstcallSwitch = notificationFirstcallSwitch;
        this.notificationLotteryExpirationSwitch = notificationLotteryExpirationSwitch;
        this.notificationStepCountMissionSwitch = notificationStepCountMissionSwitch;
        this.progressBar = progressBar;
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached (attachToRoot false);
        // the caller adds getRoot() to the hierarchy.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        // The root is cast before any lookup, so a layout whose top element is not a
        // ConstraintLayout fails with ClassCastException before a missing view could be reported.
        ConstraintLayout constraintRoot = (ConstraintLayout) root;
        // Holds the ID currently being tried; each assignment comes right before its lookup so the
        // final throw names the view that yielded null.
        int id;
        // A null at any level skips all deeper checks and falls out of this block to the throw;
        // only the innermost branch returns.
        missingId: {
            // The dividers are checked first and in number order; if both divider 3 and divider 5
            // are absent, only divider 3 is reported.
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
                            id = R.id.horizontal_divider_5;
                            View horizontalDivider5 = r_2.r(root, R.id.horizontal_divider_5);
                            if (horizontalDivider5 != null) {
                                id = R.id.horizontal_divider_6;
                                View horizontalDivider6 = r_2.r(root, R.id.horizontal_divider_6);
                                if (horizontalDivider6 != null) {
                                    id = R.id.horizontal_divider_7;
                                    View horizontalDivider7 = r_2.r(root, R.id.horizontal_divider_7);
                                    if (horizontalDivider7 != null) {
                                        // Labels are required but not returned: a layout without
                                        // notification_all_label fails here even though no field
                                        // refers to that view.
                                        id = R.id.notification_all_label;
                                        TextView notificationAllLabel = (TextView) r_2.r(root, R.id.notification_all_label);
                                        if (notificationAllLabel != null) {
                                            id = R.id.notification_all_switch;
                                            SwitchCompat notificationAllSwitch = (SwitchCompat) r_2.r(root, R.id.notification_all_switch);
                                            if (notificationAllSwitch != null) {
                                                // The background is stored as plain View, so, like
                                                // the dividers, it needs no particular widget class.
                                                id = R.id.notification_background;
                                                View notificationBackground = r_2.r(root, R.id.notification_background);
                                                if (notificationBackground != null) {
                                                    id = R.id.notification_campaign_label;
                                                    // Each topic is checked as a pair, label first, then
                                                    // switch, so a topic missing both views reports its
                                                    // label ID.
                                                    TextView notificationCampaignLabel = (TextView) r_2.r(root, R.id.notification_campaign_label);
                                                    if (notificationCampaignLabel != null) {
                                                        id = R.id.notification_campaign_switch;
                                                        SwitchCompat notificationCampaignSwitch = (SwitchCompat) r_2.r(root, R.id.notification_campaign_switch);
                                                        if (notificationCampaignSwitch != null) {
                                                            id = R.id.notification_coupon_expiration_label;
                                                            TextView notificationCouponExpirationLabel = (TextView) r_2.r(root, R.id.notification_coupon_expiration_label);
                                                            if (notificationCouponExpirationLabel != null) {
                                                                id = R.id.notification_coupon_expiration_switch;
                                                                SwitchCompat notificationCouponExpirationSwitch = (SwitchCompat) r_2.r(root, R.id.notification_coupon_expiration_switch);
                                                                if (notificationCouponExpirationSwitch != null) {
                                                                    // The description sits between the coupon and
                                                                    // firstcall pairs in the check order and, like the
                                                                    // labels, is required but not stored.
                                                                    id = R.id.notification_description;
                                                                    TextView notificationDescription = (TextView) r_2.r(root, R.id.notification_description);
                                                                    if (notificationDescription != null) {
                                                                        // Example: if notification_firstcall_switch is
                                                                        // absent, id holds
                                                                        // R.id.notification_firstcall_switch when the null
                                                                        // result comes back, and the message reads
                                                                        // package:id/notification_firstcall_switch.
                                                                        id = R.id.notification_firstcall_label;
                                                                        TextView notificationFirstcallLabel = (TextView) r_2.r(root, R.id.notification_firstcall_label);
                                                                        if (notificationFirstcallLabel != null) {
                                                                            id = R.id.notification_firstcall_switch;
                                                                            SwitchCompat notificationFirstcallSwitch = (SwitchCompat) r_2.r(root, R.id.notification_firstcall_switch);
                                                                            if (notificationFirstcallSwitch != null) {
                                                                                id = R.id.notification_lottery_expiration_label;
                                                                                TextView notificationLotteryExpirationLabel = (TextView) r_2.r(root, R.id.notification_lottery_expiration_label);
                                                                                if (notificationLotteryExpirationLabel != null) {
                                                                                    id = R.id.notification_lottery_expiration_switch;
                                                                                    SwitchCompat notificationLotteryExpirationSwitch = (SwitchCompat) r_2.r(root, R.id.notification_lottery_expiration_switch);
                                                                                    if (notificationLotteryExpirationSwitch != null) {
                                                                                        // The step-count-mission pair is the last topic
                                                                                        // checked; all earlier pairs must already be present
                                                                                        // for its absence to be the one reported.
                                                                                        id = R.id.notification_step_count_mission_label;
                                                                                        TextView notificationStepCountMissionLabel = (TextView) r_2.r(root, R.id.notification_step_count_mission_label);
                                                                                        if (notificationStepCountMissionLabel != null) {
                                                                                            id = R.id.notification_step_count_mission_switch;
                                                                                            SwitchCompat notificationStepCountMissionSwitch = (SwitchCompat) r_2.r(root, R.id.notification_step_count_mission_switch);
                                                                                            if (notificationStepCountMissionSwitch != null) {
                                                                                                // progressBar is the final lookup, so reaching the
                                                                                                // return means all twenty-one IDs produced non-null
                                                                                                // results.
                                                                                                id = R.id.progressBar;
                                                                                                ProgressBar progressBar = (ProgressBar) r_2.r(root, R.id.progressBar);
                                                                                                if (progressBar != null) {
                                                                                                    // Reuses the root cast from the start rather than
                                                                                                    // casting again; the labels and the description
                                                                                                    // found above are dropped at this point.
                                                                                                    return new NotificationSettingsBinding(constraintRoot,
                                                                                                            horizontalDivider1, horizontalDivider2, horizontalDivider3,
                                                                                                            horizontalDivider4, horizontalDivider5, horizontalDivider6,
                                                                                                            horizontalDivider7, notificationAllSwitch,
                                                                                                            notificationBackground, notificationCampaignSwitch,
                                                                                                            notificationCouponExpirationSwitch, notificationFirstcallSwitch,
                                                                                                            notificationLotteryExpirationSwitch,
                                                                                                            notificationStepCountMissionSwitch, progressBar);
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
        // Reached only when some lookup yielded null. getResourceName turns id into a name of the
        // form package:id/entry, so the message names the first missing view rather than a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
