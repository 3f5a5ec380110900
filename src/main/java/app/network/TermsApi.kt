package app.network

import app.data.config.TermVersion
import retrofit2.Response as z_2
import go.w_2
import okhttp3.ResponseBody as d0_2

/**
 * Both paths point at static files under apl-version-file, and the zip response comes back as
 * d0_2.
 */
interface TermsApi {

    /**
     * 利用規約更新情報取得API
     */
    @go.f_2("apl-version-file/term_ver.json")
    suspend fun getTermVersion(): z_2<TermVersion>

    /**
     * 利用規約ファイル取得API
     */
    @go.f_2("apl-version-file/term.zip")
    @w_2
    suspend fun getTermsZip(): z_2<d0_2>
}
