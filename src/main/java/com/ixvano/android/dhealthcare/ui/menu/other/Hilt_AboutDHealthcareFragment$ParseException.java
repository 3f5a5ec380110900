/*
 * Declares an unchecked exception with no message, cause or extra state.
 */
package com.ixvano.android.dhealthcare.ui.menu.other;

public class Hilt_AboutDHealthcareFragment$ParseException extends RuntimeException {}
