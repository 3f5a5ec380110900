package app.network

import app.mission2.Reward
import retrofit2.Response as z_2
import go.o_2

/**
 * getRewards uses o_2 with no parameters and decodes the result into Reward.
 */
interface RewardApi {

    /**
     * リワード予定データ取得API
     */
    @o_2("reward")
    suspend fun getRewards(): z_2<Reward>
}
