/*
 * Marks an injection failure; HiltFragment catches it and rethrows or returns null.
 */
package com.ixvano.android.dhealthcare.ui.present;

public class InjectionFailureException extends RuntimeException {
}
