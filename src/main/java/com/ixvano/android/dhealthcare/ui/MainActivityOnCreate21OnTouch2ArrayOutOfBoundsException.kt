/*
 * Unchecked exception, no message; UnitProvider catches it to return null.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivityOnCreate21OnTouch2ArrayOutOfBoundsException:RuntimeException()
