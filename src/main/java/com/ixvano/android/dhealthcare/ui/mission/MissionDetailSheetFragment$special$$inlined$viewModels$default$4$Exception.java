/*
 * Defines a RuntimeException subclass that adds no state or methods.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetFragment$special$$inlined$viewModels$default$4$Exception extends RuntimeException {
}
