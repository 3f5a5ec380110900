/*
 * Declares an unchecked exception with no fields, so callers need no throws clause.
 */
package com.ixvano.android.dhealthcare.ui.mylog.input;

public class Hilt_VitalInputSheetFragment$ParseException extends RuntimeException {}
