/*
 * Gates touches on a reminder switch by the fragment's pending state and notification permission.
 * For any switch but the walking one, a null pendingEnabled stops handling, and FALSE reverts the
 * switch and shows the permission dialog for the pending time. Otherwise, while permissionRequest
 * is null and needsPermission() is true, it requests permission on API 33+ or toggles the reminder
 * directly on older versions. Every path returns false, so the switch still handles the touch
 * itself.
 */
package app.injected;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment$SwitchTapAction;

public final class ReminderSwitchTouchListener implements View.OnTouchListener {
    public final SwitchCompat switchCompat;
    public final ReminderFragment fragment;
    public final MaterialButton button;

    public ReminderSwitchTouchListener(SwitchCompat switchCompat, MaterialButton materialButton, ReminderFragment reminderFragment) {
        this.switchCompat = switchCompat;
        this.fragment = reminderFragment;
        this.button = materialButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ReminderFragment.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.switchCompat, "$switch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.button, "$button");
        // The walking switch skips the pending-state check and goes straight to the permission
        // step.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.switchCompat, this.fragment.getBinding().reminderWalkingSwitch)) {
            Boolean boolValue = this.fragment.pendingEnabled;
            if (boolValue == null) {
                return false;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(boolValue, Boolean.FALSE)) {
                String stringValue = this.fragment.pendingTime;
                // A null pendingTime skips both the revert and the dialog; the touch still ends
                // with false.
                if (stringValue != null) {
                    this.fragment.revertSwitch(this.switchCompat);
                    this.fragment.showPermissionDialog(stringValue);
                }
                return false;
            }
        }
        if (this.fragment.permissionRequest == null && this.fragment.needsPermission()) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.fragment.requestNotificationPermission(new ReminderFragment$SwitchTapAction(this.switchCompat, this.button, this.fragment));
            } else {
                this.fragment.toggleReminder(this.switchCompat, this.button);
            }
        }
        return false;
    }
}
