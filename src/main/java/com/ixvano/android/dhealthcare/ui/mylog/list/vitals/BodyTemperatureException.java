/*
 * Declares an unchecked exception with no fields and only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.mylog.list.vitals;

public class BodyTemperatureException extends RuntimeException {}
