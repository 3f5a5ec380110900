/*
 * Unchecked exception type with no message, cause or members.
 */
package com.ixvano.android.dhealthcare.ui

class SamOnNavigateUpListenerException:RuntimeException()
