/*
 * Declares Retrofit POST calls that register, delete and upload activity data. Each returns the
 * raw retrofit2 Response, so callers check the status and the BaseResponse body themselves.
 */
package app.network

import app.models.params.DeleteActivityParams
import app.models.params.PostActivityParams
import app.mission2.BaseResponse
import retrofit2.Response as z_2
import retrofit2.http.Header as i_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import okhttp3.RequestBody as a0_2
import okhttp3.ResponseBody as d0_2

/**
 * The two mission header parameters are sent exactly as the caller passes them, as header strings.
 */
interface ActivityApi {

    /**
     * 活動量データ登録API
     */
    @o_2("api/v2/activities")
    suspend fun postActivities(
        @i_2("X-Dhc-Check-Success-Mission") isMission: String,
        @i_2("X-Dhc-Refresh-Success-Mission") isRefreshMission: String,
        @retrofit2.http.Body postActivityParams: PostActivityParams
    ): z_2<BaseResponse>

    /**
     * ストレスファイル送信API
     */
    @o_2("api/v2/barometers/stress_file")
    @k_2(
        "Accept:application/x-zip-compressed",
        "Accept-Language:ja-JP",
        "Accept-Encoding:identity",
        "Content-Type:application/x-zip-compressed"
    )
    /**
     * Static headers declare a zip body and identity encoding. fileName becomes the entire
     * Content-Disposition value, so the caller supplies the full header text.
     */
    suspend fun postStressFile(
        @i_2("Content-Disposition") fileName: String,
        @retrofit2.http.Body fileBody: a0_2
    ): z_2<BaseResponse>

    /**
     * 活動量データ削除API
     */
    @o_2("api/v2/activities/delete")
    suspend fun deleteActivities(@retrofit2.http.Body body: DeleteActivityParams): z_2<BaseResponse>
}
