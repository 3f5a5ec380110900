package app.network

import app.mission2.Mission
import app.mission2.MissionStateResult
import app.models.params.PostMissionStateParams
import retrofit2.Response as z_2
import go.o_2

/**
 * Both endpoints use o_2, including getMissions, which takes no parameters.
 */
interface MissionApi {

    /**
     * ミッション取得API
     */
    @o_2("mission")
    suspend fun getMissions(): z_2<Mission>

    /**
     * ミッション達成情報更新API
     */
    @o_2("mission/achievement")
    suspend fun postMissionAchievement(@go.a_2 body: PostMissionStateParams): z_2<MissionStateResult>
}
