/*
 * RuntimeException subclass that adds no members, so thrown instances have no message.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class WeatherSettingViewModel_Factory$ArrayOutOfBoundsException extends RuntimeException {}
