/*
 * Models the home screen's JSON response as kotlinx.serialization classes. Home is the root, and
 * its weeklyActivities, weatherInfo and menu fields nest Activity, WeatherInfo and Menu, while
 * Menu holds a list of Trouble. Each @SerialName maps a snake_case key onto a Kotlin property.
 * Every property except result has a default, so a missing key decodes as null, or as false for
 * Boolean flags. A body without result cannot be decoded, and callers must handle the nulls
 * themselves.
 */
package app.mylog2

import app.alarm.TimestampTZ
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * HOME画面
 */
@Serializable
data class Home(
    val result: String,

    /** dポイント保有数 */
    @SerialName("d_point")
    val dPoint: Int? = null,

    /** ウォーキング実績 */
    @SerialName("weekly_activities")
    val weeklyActivities: List<Activity>? = null,

    /** 健康アドバイス */
    val information: String? = null,

    /** お知らせ詳細のURL */
    @SerialName("information_detail_url")
    val informationDetailUrl: String? = null,

    /** お知らせ一覧ページのURL */
    @SerialName("information_list_url")
    val informationListUrl: String? = null,

    /** お知らせ数 */
    @SerialName("information_count")
    val informationCount: Int? = null,

    /** お知らせ詳細のID */
    @SerialName("information_id")
    val informationId: String? = null,

    /** お天気情報 */
    @SerialName("weather_info")
    val weatherInfo: WeatherInfo? = null,

    /** お天気アドバイス */
    @SerialName("advice_text")
    val adviceText: String? = null,

    /** サブメニュー3のリスト */
    val menu: Menu? = null,

    /** 法人判定 */
    @SerialName("is_for_biz")
    val isForBiz: Boolean = false,

    /** 自動申し込みフラグ */
    @SerialName("auto_lottery_flag")
    val autoLotteryFlag: Boolean = false,

    /** 新規お知らせID */
    @SerialName("new_report_id")
    val newReportId: String? = null,
){

    /**
     * One entry of weeklyActivities. Step count, goal and achievement ratio arrive as strings, not
     * numbers, so any arithmetic needs parsing by the caller, and each is null when its key is
     * absent. measuredAt compiles only because TimestampTZ has a serializer the plugin can use.
     */
    @Serializable
    data class Activity(
        /**
         * アクティビティ日時
         */
        @SerialName("measured_at")
        val measuredAt: TimestampTZ? = null,

        /** 歩数 */
        @SerialName("step_count")
        val stepCount: String? = null,

        /*目標歩数*/
        @SerialName("goal_steps")
        val goalSteps: String? = null,

        /*目標歩数の達成率*/
        @SerialName("goal_steps_achieve_ratio")
        val goalStepsAchieveRatio: String? = null,


    )

    /**
     * isAreaSet becomes false when its key is missing, so an absent flag reads the same as an
     * explicit false. Temperatures and precipitation probability stay as the strings that were
     * sent.
     */
    @Serializable
    data class WeatherInfo(
        @SerialName("is_area_set")
        val isAreaSet: Boolean = false,

        /*明朝の天気状況*/
        @SerialName("day_status")
        val dayStatus: String? = null,

        /*登録されている地域*/
        val area: String? = null,

        /*明日の天気アイコン */
        @SerialName("weather_icon")
        val weatherIcon: String? = null,

        /**
         * 最高気温
         */
        @SerialName("max_temp")
        val maxTemp: String? = null,

        /**
         * 最低気温
         */
        @SerialName("min_temp")
        val minTemp: String? = null,

        /*降水確率*/
        @SerialName("precip_prob")
        val precipProb: String? = null,

        @SerialName("dmenu_weather_url") val dmenuWeatherUrl: String? = null,/*明日の天気予報詳細*/


    )

    /**
     * Every flag here decodes to false when omitted. For reminderAvailable, whose note says only
     * true enables the reminder, a missing key leaves the reminder inactive.
     */
    @Serializable
    data class Menu(
        /*オンラインショップのパラメーター*/
        @SerialName("paid_flag")
        val paidFlag: Boolean = false,

      @SerialName("upsell_url_paid") val upsellUrlPaid: String? = null,/*オンラインショップのURL*/

        @SerialName("reminder_available") val reminderAvailable: Boolean = false,/*dヘルスケアのリマインダークリック不可判定フラグ。trueの場合のみ活性化*/

        @SerialName("ad_flag") val adFlag: Boolean = false,/*広告ジャンルサブメニューの表示判定フラグ*/

        @SerialName("new_article_flag") val newArticleFlag: Boolean = false,/*広告ジャンルサブメニューの新着表示判定フラグ*/

       val troubles: List<Trouble>? = null,/*お悩み条件*/

          @SerialName("weather_area") val weatherArea: String? = null,/*天気を取得する地域*/
          @SerialName("course_name") val courseName: String? = null,/*コースの名前*/
          @SerialName("course_url") val courseUrl: String? = null,/*コースのメインURL*/
          @SerialName("course_description") val courseDescription: String? = null,

        @SerialName("mission_type") val missionType: String? = null,/*ミッションタイプ*/

        @SerialName("goal_weight") val goalWeight: String? = null,/*目標体重*/

        // upsellURL
       @SerialName("upsell_url_mission") val upsellUrlMission: String? = null,
        @SerialName("upsell_url_weight") val upsellUrlWeight: String? = null,
        @SerialName("upsell_url_auto") val upsellUrlAuto: String? = null

    )
    /**
     * Element of Menu.troubles. Both fields may be null, so an entry with neither key still
     * decodes.
     */
    @Serializable
    data class Trouble(
        @SerialName("trouble_name") val troubleName:String? = null,
        @SerialName("trouble_image") val troubleImage:String? = null
    )
}
