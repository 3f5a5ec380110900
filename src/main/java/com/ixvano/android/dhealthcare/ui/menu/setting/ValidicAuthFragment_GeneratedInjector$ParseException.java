/*
 * Declares an unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class ValidicAuthFragment_GeneratedInjector$ParseException extends RuntimeException {}
