/*
 * Unchecked exception; ActivityFactoryProvider catches it and returns null instead.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault1ParseException:RuntimeException()
