/*
 * Declares a bare unchecked exception; its message and cause start null when constructed.
 */
package com.ixvano.android.dhealthcare.helpers;

public class TimezoneHelper$ArrayOutOfBoundsException extends RuntimeException {}
