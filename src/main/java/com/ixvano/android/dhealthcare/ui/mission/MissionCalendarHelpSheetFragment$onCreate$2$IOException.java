/*
 * Declares an unchecked exception with no members beyond those inherited.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarHelpSheetFragment$onCreate$2$IOException extends RuntimeException {
}
