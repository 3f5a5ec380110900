/*
 * An unchecked exception that adds nothing to RuntimeException; callers need not declare it.
 */
package com.ixvano.android.dhealthcare;

public class ComponentException extends RuntimeException {}
