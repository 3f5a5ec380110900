/*
 * Plain RuntimeException subclass with no message, cause or fields.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivitySpecialViewModelsDefault3ParseException:RuntimeException()
