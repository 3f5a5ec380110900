/*
 * Keeps a reminder row's switch and time button together with its fragment; run passes both to
 * toggleReminder, which only queues the row's store-and-alarm task to run once the server accepts
 * the next save.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;

/**
 * A tap on a reminder switch, replayed once the notification permission request has answered.
 */
public final class ReminderFragment$SwitchTapAction implements Runnable {
    public final SwitchCompat switchCompat;
    public final MaterialButton button;
    public final ReminderFragment fragment;

    public ReminderFragment$SwitchTapAction(SwitchCompat switchCompat, MaterialButton button, ReminderFragment fragment) {
        this.switchCompat = switchCompat;
        this.button = button;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.toggleReminder(switchCompat, button);
    }
}
