/*
 * Declares an empty unchecked exception; getMessage() on it returns null.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class DatePickerException extends RuntimeException {}
