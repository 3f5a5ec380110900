/*
 * Empty RuntimeException subclass; instances carry no message or extra state.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class WeatherSettingViewModel_HiltModules_KeyModule_ProvideFactory$NullPointerException extends RuntimeException {}
