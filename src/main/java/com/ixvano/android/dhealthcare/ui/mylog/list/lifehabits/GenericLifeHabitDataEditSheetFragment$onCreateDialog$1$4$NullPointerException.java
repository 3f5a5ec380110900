/*
 * Declares an unchecked exception with no fields, so callers need no throws clause.
 */
package com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits;

public class GenericLifeHabitDataEditSheetFragment$onCreateDialog$1$4$NullPointerException extends RuntimeException {}
