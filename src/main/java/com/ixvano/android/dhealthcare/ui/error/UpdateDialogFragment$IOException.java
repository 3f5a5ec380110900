/*
 * Declares an unchecked exception with no members, so construction takes no arguments.
 */
package com.ixvano.android.dhealthcare.ui.error;

public class UpdateDialogFragment$IOException extends RuntimeException {}
