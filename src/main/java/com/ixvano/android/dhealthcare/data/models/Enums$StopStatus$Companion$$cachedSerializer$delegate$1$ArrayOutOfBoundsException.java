/*
 * An unchecked exception that adds nothing to RuntimeException; callers need not declare it.
 */
package com.ixvano.android.dhealthcare.data.models;

public class Enums$StopStatus$Companion$$cachedSerializer$delegate$1$ArrayOutOfBoundsException extends RuntimeException {}
