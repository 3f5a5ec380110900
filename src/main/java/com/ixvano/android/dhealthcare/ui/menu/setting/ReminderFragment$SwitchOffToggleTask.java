package com.ixvano.android.dhealthcare.ui.menu.setting;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;

/**
 * The row task a reminder change leaves in ReminderFragment.pendingToggle: once the server has
 * taken the new settings, it stores the row and sets or cancels its alarm.
 */
public final class ReminderFragment$SwitchOffToggleTask implements Runnable {
    public final SwitchCompat switchCompat;
    public final MaterialButton button;
    public final ReminderFragment fragment;

    public ReminderFragment$SwitchOffToggleTask(SwitchCompat switchCompat, MaterialButton button, ReminderFragment fragment) {
        this.switchCompat = switchCompat;
        this.button = button;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.applyRow(switchCompat, button);
    }
}
