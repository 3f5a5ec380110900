/*
 * Defines an unchecked exception type without fields, methods or constructors.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetFragment$special$$inlined$viewModels$default$2$Exception extends RuntimeException {
}
