/*
 * Defines a RuntimeException subclass with no members of its own.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment$special$$inlined$viewModels$default$4$NullPointerException extends RuntimeException {
}
