/*
 * Message-less RuntimeException; ViewModelStoreLookupB catches it and treats the fragment as null.
 */
package com.ixvano.android.dhealthcare.ui.home

internal class ViewModelsDefault12IOException :
    RuntimeException()
