/*
 * Unchecked marker exception; viewModelStoreFallback catches it and returns null instead.
 */
package com.ixvano.android.dhealthcare.ui.home

class HomeFragmentSpecialInlinedViewModelsDefault18IOException : RuntimeException()
