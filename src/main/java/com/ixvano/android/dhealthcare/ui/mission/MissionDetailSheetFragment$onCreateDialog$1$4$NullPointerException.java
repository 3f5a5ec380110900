/*
 * Defines an empty unchecked exception relying only on inherited behavior.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionDetailSheetFragment$onCreateDialog$1$4$NullPointerException extends RuntimeException {
}
