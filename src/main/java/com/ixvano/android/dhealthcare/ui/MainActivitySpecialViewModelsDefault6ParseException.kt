/*
 * Unchecked exception; ActivityExtrasProvider maps it to null creation extras.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault6ParseException:RuntimeException()
