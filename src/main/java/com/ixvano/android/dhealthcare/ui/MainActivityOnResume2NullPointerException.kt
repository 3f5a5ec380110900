/*
 * Unchecked exception that RemoteConfigListener.onError swallows after a logging failure.
 */
package com.ixvano.android.dhealthcare.ui

class MainActivityOnResume2NullPointerException:RuntimeException()
