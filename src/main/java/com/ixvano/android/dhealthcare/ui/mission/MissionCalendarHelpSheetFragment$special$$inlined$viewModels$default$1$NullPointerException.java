/*
 * Declares a memberless RuntimeException subclass with an implicit default constructor.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment$special$$inlined$viewModels$default$1$NullPointerException extends RuntimeException {
}
