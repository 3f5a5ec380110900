/*
 * Message-less RuntimeException; ExactAlarmSettingsLauncher catches and ignores it when opening
 * settings.
 */
package com.ixvano.android.dhealthcare.ui.home

internal class OnViewCreated13ArrayOutOfBoundsException :
    RuntimeException()
