/*
 * An unchecked exception type that holds no state and takes no arguments.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetInjectionException extends RuntimeException {}
