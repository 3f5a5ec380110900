/*
 * Unchecked exception; ActivityFactoryProvider2 maps it to a null factory.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault4ParseException:RuntimeException()
