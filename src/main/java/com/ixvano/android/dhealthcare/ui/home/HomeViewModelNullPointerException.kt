package com.ixvano.android.dhealthcare.ui.home

/**
 * Caught by AccountResultHandler around saving the account name, which then goes on to update
 * the activity.
 */
internal class HomeViewModelNullPointerException :
    RuntimeException()
