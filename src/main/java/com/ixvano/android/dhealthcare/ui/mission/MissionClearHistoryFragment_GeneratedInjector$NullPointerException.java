/*
 * Declares an empty unchecked exception with no fields or methods.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionClearHistoryFragment_GeneratedInjector$NullPointerException extends RuntimeException {
}
