/*
 * Defines an unchecked exception type that adds no fields or methods.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment$special$$inlined$viewModels$default$2$NullPointerException extends RuntimeException {
}
