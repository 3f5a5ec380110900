/*
 * Defines an empty unchecked exception with only the no-argument constructor.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment_GeneratedInjector$NullPointerException extends RuntimeException {
}
