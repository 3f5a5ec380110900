/*
 * Holds shared IdlingCounter instances, each labelled with a component name and exposed as a
 * static field through @JvmField so Java code reads them directly.
 */
package app.alarm

import idling.IdlingCounter

class LoggerTags {

    companion object {
        @JvmField
        val baseWebViewTag = IdlingCounter("BaseWebViewFragment")

        @JvmField
        val homeViewModelTag = IdlingCounter("HomeViewModel")

        @JvmField
        val myLogViewModelTag = IdlingCounter("MyLogViewModel")

        @JvmField
        val weatherSettingViewModelTag = IdlingCounter("WeatherSettingViewModel")

        @JvmField
        val interestWorrySettingViewModelTag = IdlingCounter("InterestWorrySettingViewModel")
    }
}
