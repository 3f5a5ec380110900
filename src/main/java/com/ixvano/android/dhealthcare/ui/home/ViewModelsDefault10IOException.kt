/*
 * Message-less RuntimeException; DefaultFactoryProviderC catches it and returns null as the
 * factory.
 */
package com.ixvano.android.dhealthcare.ui.home

internal class ViewModelsDefault10IOException :
    RuntimeException()
