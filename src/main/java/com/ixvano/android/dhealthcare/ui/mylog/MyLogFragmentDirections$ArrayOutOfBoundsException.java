/*
 * An unchecked exception type; it is built only by the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.mylog;

public class MyLogFragmentDirections$ArrayOutOfBoundsException extends RuntimeException {}
