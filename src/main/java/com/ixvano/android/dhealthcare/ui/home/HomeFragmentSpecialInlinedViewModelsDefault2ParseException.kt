/*
 * Unchecked exception with no message or fields, extending RuntimeException directly.
 */
package com.ixvano.android.dhealthcare.ui.home

class HomeFragmentSpecialInlinedViewModelsDefault2ParseException : RuntimeException()
