/*
 * Declares a bare RuntimeException subtype with no fields, constructors or methods of its own.
 */
package com.ixvano.android.dhealthcare.ui.dialog;

public class ConfirmDialogException extends RuntimeException {}
