/*
 * Unchecked RuntimeException subclass with no message, cause or added members.
 */
package com.ixvano.android.dhealthcare.ui.home

internal class OnViewCreated23ArrayOutOfBoundsException :
    RuntimeException()
