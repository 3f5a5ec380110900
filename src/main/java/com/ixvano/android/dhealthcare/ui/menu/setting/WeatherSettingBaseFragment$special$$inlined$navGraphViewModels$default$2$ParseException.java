/*
 * Declares an unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class WeatherSettingBaseFragment$special$$inlined$navGraphViewModels$default$2$ParseException
        extends RuntimeException {}
