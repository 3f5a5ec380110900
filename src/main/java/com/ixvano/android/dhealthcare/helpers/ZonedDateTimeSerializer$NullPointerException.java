/*
 * Defines an unchecked exception that adds no state to RuntimeException at all.
 */
package com.ixvano.android.dhealthcare.helpers;

public class ZonedDateTimeSerializer$NullPointerException extends RuntimeException {}
