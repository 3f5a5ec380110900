/*
 * Declares an empty unchecked exception inheriting all behavior from RuntimeException.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetFragment$special$$inlined$viewModels$default$3$Exception extends RuntimeException {
}
