/*
 * Declares an unchecked exception with no fields, methods or explicit constructors.
 */
package com.ixvano.android.dhealthcare.ui.column;

public class FilterArticleSheetFragment$DiffCallback$areContentsTheSame$2$Exception extends RuntimeException {}
