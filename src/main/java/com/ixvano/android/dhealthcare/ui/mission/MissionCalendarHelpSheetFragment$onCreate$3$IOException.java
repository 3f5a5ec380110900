/*
 * Defines an empty unchecked exception relying solely on RuntimeException behavior.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment$onCreate$3$IOException extends RuntimeException {
}
