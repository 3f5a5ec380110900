/*
 * Sends a form-encoded POST whose single field chk_mask_flg carries maskFlag, and decodes the
 * reply into DAccount, imported here as Account.
 */
package app.network

import app.mission2.DAccount as Account
import retrofit2.Response as z_2
import retrofit2.http.POST as o_2

interface DAccountApi {
    /**
     * Dアカウント情報取得API
     */
    @retrofit2.http.FormUrlEncoded
    @o_2("cgi7m/id/getdaccountinf")
    suspend fun getDAccountInfo(
        @retrofit2.http.Field("chk_mask_flg") maskFlag: String
    ): z_2<Account>
}
