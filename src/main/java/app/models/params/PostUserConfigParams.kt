/*
 * Describes the body of a user-configuration post as a tree of kotlinx.serialization data classes.
 * The top-level params hold the profile, id lists, flags and weight goals, and nest Settings,
 * Course and Reminder objects. @SerialName maps a property to its snake_case JSON key, and a
 * property without it uses its Kotlin name. No value is checked here, so strings such as
 * goalWeight, steps and time pass through as given.
 */
package app.models.params

import app.mission2.AplType
import app.mission2.Level
import app.mission2.UserConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a caller can build an object with only the
 * fields it wants to change. Whether those nulls appear in the JSON depends on the encodeDefaults
 * and explicitNulls settings of the Json instance used. Decoding also accepts absent keys, except
 * inside Course: id and level have no default, so a course object without them fails to decode.
 */
@Serializable
data class PostUserConfigParams(
    /**
     * 端末ID
     */
    @SerialName("device_id")
    val deviceId: String? = null,

    /**
     * アプリ種別
     */
    @SerialName("apl_type")
    val aplType: AplType? = null,

    /**
     * プロファイル
     */
    val profile: UserConfig.Profile? = null,

    /**
     * お困りごと
     */
    @SerialName("trouble_ids")
    val troubleIds: List<String>? = null,

    /**
     * お気に入り
     */
    @SerialName("fav_ms")
    val favMs: List<String>? = null,

    /**
     * よく利用する項目
     */
    @SerialName("useful_ms")
    val usefulMs: List<String>? = null,

    /**
     * 自動抽選
     */
    @SerialName("auto_lottery_flag")
    val autoLotteryFlag: Boolean? = null,

    /**
     * 天気地域コード
     */
    @SerialName("weather_area_code")
    val weatherAreaCode: String? = null,

    /**
     * 設定
     */
    val settings: Settings? = null,

    /**
     * 規約同意フラグ
     */
    @SerialName("agree_to_terms")
    val agreeToTerms: Boolean? = null,

    /**
     * 体重表示／非表示
     */
    @SerialName("show_weight")
    val showWeight: Boolean? = null,

    /**
     * 目標体重
     */
    @SerialName("goal_weight")
    val goalWeight: String? = null,

    /**
     * 目標体重の表示／非表示
     */
    @SerialName("show_goal_weight")
    val showGoalWeight: Boolean? = null,

    /**
     * コース
     */
    val course: Course? = null,

    /**
     * 記録ミッション
     */
    @SerialName("record_mission")
    val recordMission: String? = null,

    /**
     * リマインダー
     */
    val reminder: Reminder? = null,
) {
    /**
     * 設定
     */
    @Serializable
    data class Settings(
        /**
         * オーバービュー表示
         */
        @SerialName("show_overview")
        val showOverview: Boolean? = null,

        /**
         * 初期設定画面表示
         */
        @SerialName("show_initial_setting")
        val showInitialSetting: Boolean? = null,

        /**
         * チュートリアル表示
         */
        @SerialName("show_tutorial")
        val showTutorial: Boolean? = null,

        /**
         * ミッションカレンダーのヘルプ表示
         */
        @SerialName("show_mission_calendar_help")
        val showMissionCalendarHelp: Boolean? = null,

        /**
         * 自動抽選のヘルプ表示
         */
        @SerialName("show_auto_lottery_help")
        val showAutoLotteryHelp: Boolean? = null,

        /**
         * 同意済み規約
         */
        @SerialName("agreed_term")
        val agreedTerm: Int? = null,
    )

    /**
     * コース
     */
    @Serializable
    data class Course(
        /**
         * コースID
         */
        val id: String,

        /**
         * コースレベル
         */
        val level: Level,

        /**
         * コースステップ
         */
        val steps: String? = null,
    )

    /**
     * リマインダー
     */
    @Serializable
    data class Reminder(
        val walking: Setting? = null,
        @SerialName("blood_pressure") val bloodPressure: Setting? = null,
        val weight: Setting? = null,
        val temperature: Setting? = null,
        val lifestyle: Setting? = null,
        val medication: Setting? = null,
    ) {
        /**
         * One shape serves all six reminder categories of Reminder. A category left null holds no
         * setting, and inside a setting, time and flag are each optional on their own.
         */
        @Serializable
        data class Setting(
            /**
             * 時刻
             */
            val time: String? = null,

            /**
             * フラグ
             */
            val flag: Boolean? = null,
        )
    }
}
