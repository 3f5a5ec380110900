/*
 * Handles touches on notification switches by doing the toggle itself, and always consumes the
 * touch so the switch's own toggling never runs. On ACTION_DOWN, and only while the fragment has
 * no pending push, it flips the touched switch and recomputes the all-switch from the shared
 * switch list. For the step count mission switch it then updates that setting directly and shows a
 * toast. For any other switch it records a pending push setting and sends the change.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel;

import java.util.List;

public final class NotificationSwitchListener implements View.OnTouchListener {
    public final NotificationFragment fragment;
    public final SwitchCompat $switch;
    /**
     * Every switch that the all-switch summarizes. Each item is cast to SwitchCompat in the loop,
     * so the list must hold only SwitchCompat items.
     */
    public final List $switchList;

    public NotificationSwitchListener(NotificationFragment notificationFragment, SwitchCompat switchCompat, List list) {
        this.fragment = notificationFragment;
        this.$switch = switchCompat;
        this.$switchList = list;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NotificationFragment fragment = this.fragment;
        SwitchCompat switchCompat = this.$switch;
        List switchList = this.$switchList;
        try {
            // While a pending push is set, taps are ignored entirely, though still consumed.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && fragment.getPendingPush() == null) {
                if (!switchCompat.equals(fragment.getBinding().notificationStepCountMissionSwitch)) {
                    // The parameters are built before the toggle, so they capture the settings as
                    // they were. The step count mission switch skips this step.
                    fragment.setPendingPush(fragment.buildPushSettingParams(false));
                }
                switchCompat.setChecked(!switchCompat.isChecked());
                SwitchCompat allSwitch = fragment.getBinding().notificationAllSwitch;
                // The "all" switch stays on only while every listed switch is on
                boolean hasUnchecked = false;
                // For example, with three listed switches of which one is off, hasUnchecked
                // becomes true and the all-switch is turned off. The loop stops at the first
                // unchecked item.
                for (Object item : switchList) {
                    if (!((SwitchCompat) item).isChecked()) {
                        hasUnchecked = true;
                        break;
                    }
                }
                allSwitch.setChecked(!hasUnchecked);
                if (switchCompat.equals(fragment.getBinding().notificationStepCountMissionSwitch)) {
                    NotificationViewModel model = fragment.getNotificationViewModel();
                    boolean checked = switchCompat.isChecked();
                    try {
                        model.getFcmActionManager().setStepCountMissionEnabled(checked);
                    } catch (NotificationViewModel$ArrayOutOfBoundsException e) {
                    }
                    String message;
                    // Picks the on or off message from the switch's new checked state, with the
                    // mission label filled in.
                    if (switchCompat.isChecked()) {
                        message = fragment.getString(R.string.msg_notification_on,
                                fragment.getString(R.string.label_notification_step_count_mission));
                    } else {
                        message = fragment.getString(R.string.msg_notification_off,
                                fragment.getString(R.string.label_notification_step_count_mission));
                    }
                    CustomToastViewModel toastViewModel = null;
                    try {
                        toastViewModel = fragment.getCustomToastViewModel();
                    } catch (NotificationFragment$NullPointerException e) {
                    }
                    CustomToastViewModel.launchToast(toastViewModel, R.drawable.ic_toast_setting, message);
                } else {
                    fragment.prepareToastMessages(switchCompat);
                    fragment.updateAnalyticsTarget(switchCompat);
                    fragment.sendPushSetting(false);
                }
            }
        } catch (NotificationFragment$NullPointerException e) {
        }
        // Returning true for every action, not just ACTION_DOWN, keeps SwitchCompat from toggling
        // again on ACTION_UP.
        return true;
    }
}
