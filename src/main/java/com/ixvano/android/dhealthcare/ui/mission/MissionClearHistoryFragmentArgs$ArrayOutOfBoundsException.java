/*
 * Declares a memberless RuntimeException subclass whose behavior is entirely inherited.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionClearHistoryFragmentArgs$ArrayOutOfBoundsException extends RuntimeException {
}
