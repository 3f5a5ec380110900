/*
 * Defines an unchecked exception type whose behavior is entirely inherited.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionCalendarFragment_GeneratedInjector$ArrayOutOfBoundsException extends RuntimeException {
}
