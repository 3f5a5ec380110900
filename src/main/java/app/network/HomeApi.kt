/*
 * Declares the Retrofit calls that fetch screen data for home, my log, settings menus, lotteries,
 * points, reports and reminders, plus postPage, the only POST, which sends page parameters. The
 * GET results are decoded into view-data models and returned inside retrofit2 Response, leaving
 * status checks to callers.
 */
package app.network

import app.mission2.BaseResponse
import app.models.params.PostPageParams
import app.mylog2.AccountMenuViewData
import app.mylog2.AcquiredPointList
import app.mylog2.AutoLottery
import app.mylog2.GarroRexTop
import app.mylog2.GoalWeightViewData
import app.mylog2.Home
import app.mylog2.Lottery
import app.mylog2.MyLogDataList
import app.mylog2.MyLogGraph
import app.mylog2.MyLogTop
import app.mylog2.RecordMissionViewData
import app.mylog2.Reminder
import app.mylog2.ReportList
import retrofit2.Response as z_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

/**
 * Query parameters typed String? are dropped from the URL when null. So getLottery with a null id
 * requests view/v2/present/lottery with no query, getMyLogDataList with a null month sends only
 * type, and getMyLogGraph with a null date sends only type and range. Non-null parameters, such as
 * the date for getMyLogTop, are always appended and URL-encoded.
 */
interface HomeApi {
    /**
     * リマインダー取得API
     */
    @retrofit2.http.GET("view/v2/reminder")
    suspend fun getReminder(): z_2<Reminder>

    /**
     * Takes no parameters and decodes the response into GarroRexTop.
     */
    @retrofit2.http.GET("view/v2/garrorex/top")
    suspend fun getGarroRexTop(): z_2<GarroRexTop>

    /**
     * 目標体重設定画面表示
     */
    @retrofit2.http.GET("view/v2/menu/setting/goal_weight")
    suspend fun getGoalWeightSetting(): z_2<GoalWeightViewData>

    /**
     * 抽選番号取得API
     */
    @retrofit2.http.GET("view/v2/present/lottery")
    suspend fun getLottery(@t_2("id") id: String?): z_2<Lottery>

    /**
     * 画面通知・時間ターゲット取得API
     */
    @o_2("view/v2/page")
    suspend fun postPage(@retrofit2.http.Body body: PostPageParams): z_2<BaseResponse>

    /**
     * マイページ画面表示（設定メニュー）
     */
    @retrofit2.http.GET("view/v2/menu/setting")
    suspend fun getSettingMenu(): z_2<AccountMenuViewData>

    /**
     * 記録・ミッション設定画面表示
     */
    @retrofit2.http.GET("view/v2/menu/setting/mission")
    suspend fun getSettingMissionMenu(): z_2<RecordMissionViewData>

    /**
     * マイログ各データリスト画面表示
     */
    @retrofit2.http.GET("view/v2/data/list")
    suspend fun getMyLogDataList(
        @t_2("month") month: String?,
        @t_2("type") type: String,
    ): z_2<MyLogDataList>

    /**
     * マイログTOP画面表示
     */
    @retrofit2.http.GET("view/v2/data")
    suspend fun getMyLogTop(@t_2("date") date: String): z_2<MyLogTop>

    /**
     * オート抽選応募画面表示API
     */
    @retrofit2.http.GET("view/v2/menu/setting/lottery")
    suspend fun getLotterySettingMenu(): z_2<AutoLottery>

    /**
     * ホーム画面表示
     */
    @retrofit2.http.GET("view/v2/top")
    suspend fun getHome(
    ): z_2<Home>

    /**
     * マイロググラフ画面表示
     */
    @retrofit2.http.GET("view/v2/data/graph")
    suspend fun getMyLogGraph(
        @t_2("type") type: String,
        @t_2("range") range: String,
        @t_2("date") date: String?,
    ): z_2<MyLogGraph>

    /**
     * ポイント獲得通知取得API
     */
    @retrofit2.http.GET("view/v2/present/point")
    suspend fun getAcquiredPointList(): z_2<AcquiredPointList>

    /**
     * ヘルスレポート取得API
     */
    @retrofit2.http.GET("view/v2/reports")
    suspend fun getReports(): z_2<ReportList>
}
