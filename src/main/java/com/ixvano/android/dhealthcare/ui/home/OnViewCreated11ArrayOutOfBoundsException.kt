/*
 * Message-less RuntimeException; PeriodFetchLambda catches it and returns null instead.
 */
package com.ixvano.android.dhealthcare.ui.home

internal class OnViewCreated11ArrayOutOfBoundsException :
    RuntimeException()
