/*
 * Unchecked exception; ActivityStoreProvider2 maps it to a null store.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault5ParseException:RuntimeException()
