/*
 * Defines a RuntimeException subclass with no fields or methods of its own.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class Hilt_MissionClearHistoryFragment$ParseException extends RuntimeException {
}
