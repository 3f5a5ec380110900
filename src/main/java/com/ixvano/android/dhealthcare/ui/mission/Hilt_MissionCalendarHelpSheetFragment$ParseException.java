/*
 * Memberless unchecked exception, caught by HiltMissionFragmentBase in getContext, onAttach and
 * onGetLayoutInflater.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class Hilt_MissionCalendarHelpSheetFragment$ParseException extends RuntimeException {
}
