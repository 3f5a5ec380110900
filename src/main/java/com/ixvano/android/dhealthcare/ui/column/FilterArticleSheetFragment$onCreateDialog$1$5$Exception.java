/*
 * Declares an unchecked RuntimeException subtype that carries no message or cause.
 */
package com.ixvano.android.dhealthcare.ui.column;

public class FilterArticleSheetFragment$onCreateDialog$1$5$Exception extends RuntimeException {}
