/*
 * Unchecked marker exception; creationExtrasFallback catches it and returns null instead.
 */
package com.ixvano.android.dhealthcare.ui.home

class HomeFragmentSpecialInlinedViewModelsDefault19IOException : RuntimeException()
