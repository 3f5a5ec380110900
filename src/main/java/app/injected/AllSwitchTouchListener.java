/*
 * Turns every notification switch on when the master switch is touched while it is off and no push
 * is pending, then sends the push setting. The handler reads and writes state held by
 * NotificationFragment: the pending push parameters, the binding's master switch and the view
 * model's step-count mission flag. It also uses the switch list passed in at construction.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel$ArrayOutOfBoundsException;

import java.util.List;

public final class AllSwitchTouchListener implements View.OnTouchListener {
    public final NotificationFragment fragment;
    /**
     * The constructor stores this reference as given, and the list is iterated on each qualifying
     * touch.
     */
    public final List<SwitchCompat> switchList;

    public AllSwitchTouchListener(NotificationFragment fragment, List<SwitchCompat> switchList) {
        this.fragment = fragment;
        this.switchList = switchList;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        NotificationFragment fragmentRef = fragment;
        List<SwitchCompat> switchListRef = switchList;

        // A non-null pending push or an already checked master switch makes the touch do nothing.
        // Once the block has run, the later events of the same gesture pass through untouched.
        try {
            // Only on the first touch while the all-switch is still off
            if (fragmentRef.getPendingPush() == null
                    && !fragmentRef.getBinding().notificationAllSwitch.isChecked()) {
                // Built and stored before any switch is flipped, so the parameters are computed
                // while the master switch is still unchecked.
                fragmentRef.setPendingPush(fragmentRef.buildPushSettingParams(false));

                SwitchCompat switchCompat = fragmentRef.getBinding().notificationAllSwitch;
                switchCompat.setChecked(true);

                for (SwitchCompat item : switchListRef) {
                    item.setChecked(true);
                }

                NotificationViewModel viewModel = fragmentRef.getNotificationViewModel();
                // A failure here is swallowed on its own, so the toast, analytics and send steps
                // below still run.
                try {
                    viewModel.getFcmActionManager().setStepCountMissionEnabled(true);
                } catch (NotificationViewModel$ArrayOutOfBoundsException e) {
                }

                SwitchCompat switchCompat2 = fragmentRef.getBinding().notificationAllSwitch;
                fragmentRef.prepareToastMessages(switchCompat2);
                SwitchCompat switchCompat4 = fragmentRef.getBinding().notificationAllSwitch;
                fragmentRef.updateAnalyticsTarget(switchCompat4);
                // A NotificationFragment$NullPointerException from any earlier step skips the
                // rest, including this send.
                fragmentRef.sendPushSetting(true);
            }
        } catch (NotificationFragment$NullPointerException e) {
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }

}
