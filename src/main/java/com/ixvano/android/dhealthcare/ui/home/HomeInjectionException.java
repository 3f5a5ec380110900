/*
 * Defines an unchecked exception whose only constructor is the implicit no-argument one.
 */
package com.ixvano.android.dhealthcare.ui.home;

public class HomeInjectionException extends RuntimeException {}
