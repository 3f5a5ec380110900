package app.network

import app.models.params.GetUserDhcPlanParams
import app.models.params.GetUserPropertiesParams
import app.models.params.GetUserServicesParams
import app.models.params.GetValidicInfosParams
import app.models.params.PostPushSettingParams
import app.models.params.PostUserConfigParams
import app.models.params.PostUserDhcPlanParams
import app.models.params.PostValidicInfosParams
import app.mission2.BaseResponse
import app.mission2.PushSetting
import app.mission2.UserConfig
import app.mission2.UserDhcPlan
import app.mission2.UserProperties
import app.mission2.UserServices
import app.mission2.ValidicInfos
import app.mission2.WeatherArea
import retrofit2.Response as z_2
import go.o_2

/**
 * Endpoint paths are relative and use several prefixes, such as api/v2, apl, validic and bare
 * names like property, so every call depends on the base address the client is built with. Each
 * method is suspend and returns its payload wrapped in z_2. Request bodies use the Params classes.
 * Method names follow the annotation rather than the action, so postUserProperties and
 * postContractStatus use o_2 even though they fetch data.
 */
interface HealthApi {

    /**
     * NTFプッシュ設定更新API
     */
    @o_2("api/v2/user_configs")
    suspend fun postUserConfigs(@go.a_2 body: PostUserConfigParams): z_2<BaseResponse>

    /**
     * ユーザー設定取得API
     */
    @go.f_2("api/v2/user_configs")
    suspend fun getUserConfigs(): z_2<UserConfig>

    /**
     * プッシュ設定情報取得API
     */

    @o_2("apl/notification")
    suspend fun postNotification(): z_2<PushSetting>

    /**
     * AGSプッシュ設定情報登録／更新API
     */
    @o_2("apl/notificationSetting")
    suspend fun postNotificationSetting(@go.a_2 body: PostPushSettingParams): z_2<BaseResponse>


    /**
     * 会員情報プロパティ取得API
     */
    @o_2("property")
    suspend fun postUserProperties(@go.a_2 body: GetUserPropertiesParams): z_2<UserProperties>

    /**
     * weather_areasマスタ一括取得API
     */

    @go.f_2("api/v2/master/weather_areas")
    suspend fun getWeatherAreas(): z_2<WeatherArea>

    /**
     * Validicストレス外部送信連携用情報取得
     */
    @o_2("validic/marketplaceInfo")
    suspend fun postValidicMarketplaceInfo(@go.a_2 body: GetValidicInfosParams): z_2<ValidicInfos>

    /**
     * Validic送信済フラグ更新API
     */
    @o_2("validic/updateSyncedStatus")
    suspend fun postValidicUpdateSyncedStatus(@go.a_2 body: PostValidicInfosParams): z_2<BaseResponse>

    /**
     * 位置情報ネットワークサービス提供状況取得API
     */
    @o_2("apl")
    suspend fun postUserServices(@go.a_2 body: GetUserServicesParams): z_2<UserServices>

    /**
     * DHC無料プラン適用済GXマスタへの追加API
     */
    @o_2("health_free_membership_GX/procedure")
    suspend fun postFreeMembershipProcedure(@go.a_2 body: PostUserDhcPlanParams): z_2<BaseResponse>

    /**
     * 加入状況取得API
     */
    @o_2("contract_status_GX/get")
    suspend fun postContractStatus(@go.a_2 body: GetUserDhcPlanParams): z_2<UserDhcPlan>
}
