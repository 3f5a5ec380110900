/*
 * Declares an unchecked exception having only the implicit no-argument constructor.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetFragment$special$$inlined$viewModels$default$5$Exception extends RuntimeException {
}
