package com.ixvano.android.dhealthcare.helpers

/**
 * Holds the pseudo-exception of the alarm helper's implementation (its members now live in
 * app.alarm.AlarmSchedulerImpl). Unchecked and without message or cause.
 */
class AlarmManagerHelperImpl {
    class Exception : RuntimeException()
}
