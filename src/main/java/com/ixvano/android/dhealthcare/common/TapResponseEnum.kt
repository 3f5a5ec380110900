package com.ixvano.android.dhealthcare.common

/**
 * Click targets logged by the About screen; [value] is the name sent to analytics.
 */
enum class TapResponseEnum(val value: String) {
    TAP_LEGAL_INFORMATION_OSS("menu_about_open_source_license"),
    TAP_SETTING_DEVICE("menu_about_device"),
    TAP_SETTING_TERM("menu_about_terms"),
    TAP_SETTING_PRIVACY("menu_about_privacy_policy"),
}
