/*
 * Empty RuntimeException subclass; instances carry no message or extra state.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class WeatherSettingBaseFragment$onViewCreated$3$ParseException extends RuntimeException {}
