/*
 * Describes the user configuration received as JSON, as kotlinx.serialization data classes whose
 * @SerialName annotations map snake_case keys onto Kotlin properties. The outer class holds the
 * profile, troubles, settings, course, reminder and permission blocks as nested types, and each
 * block is decoded the same way. Only result and Trouble.troubleId have no default, so decoding
 * needs them; any other absent key falls back to null or false. Reminder settings are turned back
 * into request parameters through toSetting.
 */
package app.mission2

import app.models.params.PostUserConfigParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Measurements such as goalWeight, weight and bloodPressure are kept as the strings received, so
 * no numeric parsing or unit handling happens here.
 */
@Serializable
data class UserConfig(
    val result: String,
    @SerialName("device_id")
    val deviceId: String? = null,
    @SerialName("apl_type")
    val aplType: DeviceType? = null,
    val profile: Profile? = null,
    val troubles: List<Trouble>? = null,
    @SerialName("fav_ms")
    val favMs: List<String>? = null,
    @SerialName("useful_ms")
    val usefulMs: List<String>? = null,
    @SerialName("auto_lottery_flag")
    val autoLotteryFlag: Boolean = false,
    @SerialName("weather_area_code")
    val weatherAreaCode: String? = null,
    @SerialName("weather_area_info")
    val weatherAreaInfo: WeatherArea.AreaCode? = null,
    val settings: Settings? = null,
    @SerialName("agree_to_terms")
    val agreeToTerms: Boolean = false,
    @SerialName("show_weight")
    val showWeight: Boolean = false,
    @SerialName("goal_weight")
    val goalWeight: String? = null,
    @SerialName("show_goal_weight")
    val showGoalWeight: Boolean = false,
    val course: Course? = null,
    @SerialName("record_mission")
    val recordMission: String? = null,
    val reminder: Reminder? = null,
    val walking: String? = null,
    @SerialName("blood_pressure")
    val bloodPressure: String? = null,
    val weight: String? = null,
    val temperature: String? = null,
    val lifestyle: String? = null,
    val medication: String? = null,
    val permission: Permission? = null,
) {

    /** Read by the onboarding profile screen: only an explicit false sends it to the permission page. */
    @Serializable
    data class Permission(
        val granted: Boolean? = null
    )

    @Serializable
    data class Profile(
        val birthday: String? = null,
        val sex: Gender? = null,
        val height: String? = null,
        @SerialName("profile_weight")
        val profileWeight: String? = null,
        val nickname: String? = null
    )

    /**
     * Any trouble item without trouble_id makes the whole config fail to decode, while its other
     * keys may be missing; displayOrder is stored but does not reorder the list here.
     */
    @Serializable
    data class Trouble(
        @SerialName("trouble_id")
        val troubleId: String,
        @SerialName("trouble_name")
        val troubleName: String? = null,
        @SerialName("trouble_image")
        val troubleImage: String? = null,
        @SerialName("trouble_select")
        val troubleSelect: Boolean? = null,
        @SerialName("display_order")
        val displayOrder: Int? = null
    )

    /**
     * Every flag is nullable with no false default, so callers can tell a missing key from an
     * explicit false.
     */
    @Serializable
    data class Settings(
        @SerialName("show_overview")
        val showOverview: Boolean? = null,
        @SerialName("show_initial_setting")
        val showInitialSetting: Boolean? = null,
        @SerialName("show_tutorial")
        val showTutorial: Boolean? = null,
        @SerialName("show_mission_calendar_help")
        val showMissionCalendarHelp: Boolean? = null,
        @SerialName("show_auto_lottery_help")
        val showAutoLotteryHelp: Boolean? = null,
        @SerialName("agreed_term")
        val agreedTerm: Int? = null
    )

    @Serializable
    data class Course(
        val id: String? = null,
        @SerialName("entry_title")
        val entryTitle: String? = null,
        @SerialName("entry_url")
        val entryUrl: String? = null,
        val level: Level? = null,
        val title: String? = null,
        val steps: String? = null
    )

    /**
     * Each measurement type has its own optional Setting; an absent block stays null rather than
     * becoming a default Setting.
     */
    @Serializable
    data class Reminder(
        val walking: Setting? = null,
        @SerialName("blood_pressure")
        val bloodPressure: Setting? = null,
        val weight: Setting? = null,
        val temperature: Setting? = null,
        val lifestyle: Setting? = null,
        val medication: Setting? = null
    ) {

        // flag defaults to false, so a reminder sent with only a time decodes as switched off.
        @Serializable
        data class Setting(
            val time: String? = null,
            val flag: Boolean = false
        ) {
            /**
             * Passes time and flag by position into the request model, so Setting("08:00", true)
             * yields a params Setting holding "08:00" and true; the argument order must match that
             * constructor.
             */
            fun toSetting() = PostUserConfigParams.Reminder.Setting(time, flag)
        }
    }
}
