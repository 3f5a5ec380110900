/*
 * Unchecked exception, no message; PresentTabSelector catches it and continues.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivityOnCreate21OnTouch1ArrayOutOfBoundsException:RuntimeException()
