/*
 * Message-less RuntimeException; AccountResultHandler catches it and skips the remaining updates.
 */
package com.ixvano.android.dhealthcare.ui.home

internal class OnViewCreated18ArrayOutOfBoundsException :
    RuntimeException()
