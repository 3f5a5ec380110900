/*
 * Declares a bare unchecked exception type with only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class WeatherSettingBaseFragment$Adapter$onBindViewHolder$1$2$NullPointerException extends RuntimeException {}
