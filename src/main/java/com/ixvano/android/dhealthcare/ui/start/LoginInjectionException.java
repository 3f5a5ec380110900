/*
 * Declares an unchecked exception that adds nothing to RuntimeException's inherited behavior.
 */
package com.ixvano.android.dhealthcare.ui.start;

public class LoginInjectionException extends RuntimeException {}
