package app.network

import app.mission2.Account
import retrofit2.Response as z_2
import go.o_2

/**
 * maskFlag is sent under the name chk_mask_flg as the string supplied.
 */
interface DAccountApi {
    /**
     * Dアカウント情報取得API
     */
    @go.e_2
    @o_2("cgi7m/id/getdaccountinf")
    suspend fun getDAccountInfo(
        @go.c_2("chk_mask_flg") maskFlag: String
    ): z_2<Account>
}
