/*
 * Unchecked exception; ActivityStoreProvider3 maps it to a null store.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault8ParseException:RuntimeException()
