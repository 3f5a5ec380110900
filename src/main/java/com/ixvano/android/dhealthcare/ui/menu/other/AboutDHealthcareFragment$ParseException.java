/*
 * Declares an empty unchecked exception; catching RuntimeException also catches it.
 */
package com.ixvano.android.dhealthcare.ui.menu.other;

public class AboutDHealthcareFragment$ParseException extends RuntimeException {}
