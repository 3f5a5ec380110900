/*
 * Unchecked exception with no message or cause, caught by JsonConfigurator.
 */
package com.ixvano.android.dhealthcare.ui

class JsonConfiguratorArrayOutOfBoundsException:RuntimeException()
