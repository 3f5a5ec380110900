/*
 * Declares an unchecked exception with no fields and only the default constructor.
 */
package com.ixvano.android.dhealthcare.util;

public class ScreenUtil$Exception extends RuntimeException {}
