package com.ixvano.android.dhealthcare.ui.menu.setting;

import com.google.android.material.button.MaterialButton;

/**
 * A tap on a reminder's time button, replayed once the notification permission request has
 * answered: it opens the time picker for that button.
 */
public final class ReminderFragment$TimePickerOpenAction implements Runnable {
    public final ReminderFragment fragment;
    public final MaterialButton button;

    public ReminderFragment$TimePickerOpenAction(ReminderFragment fragment, MaterialButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void run() {
        fragment.scheduleReminder(button);
    }
}
