/*
 * Unchecked exception; ActivityFactoryProvider3 maps it to a null factory.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault7ParseException:RuntimeException()
