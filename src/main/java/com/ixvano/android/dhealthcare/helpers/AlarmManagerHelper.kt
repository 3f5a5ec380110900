package com.ixvano.android.dhealthcare.helpers

/**
 * Holds the pseudo-exception of the alarm helper (its members now live in app.alarm.AlarmScheduler).
 * Unchecked and without message or cause; callers only catch it around alarm scheduling.
 */
class AlarmManagerHelper {
    class NullPointerException : RuntimeException()
}
