/*
 * Declares an unchecked exception that has no state and no constructors.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment$special$$inlined$viewModels$default$5$NullPointerException extends RuntimeException {
}
