/*
 * Declares a bare unchecked exception type with only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class WeatherSettingBaseFragment$special$$inlined$navGraphViewModels$default$4$ParseException
        extends RuntimeException {}
