/*
 * Declares a memberless RuntimeException subclass with a default constructor only.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetFragment$special$$inlined$viewModels$default$1$Exception extends RuntimeException {
}
