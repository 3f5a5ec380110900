/*
 * Unchecked exception; ActivityStoreProvider catches it and returns null instead.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault2ParseException:RuntimeException()
