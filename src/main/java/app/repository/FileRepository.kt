package app.repository

import app.data.config.TermVersionDTO
import app.network.ApiResult
import okhttp3.ResponseBody as d0_2

interface FileRepository {
    fun getTermUrl(): String?
    fun setTermUrl(url: String)

    fun getTermVersion(): Int
    fun setTermVersion(version: Int)

    fun getDownloadedVersion(): Int
    fun setDownloadedVersion(version: Int)

    fun getUnpackedVersion(): Int
    fun setUnpackedVersion(version: Int)

    suspend fun fetchTermVersion(): ApiResult<TermVersionDTO>
    suspend fun downloadTermZip(): ApiResult<out d0_2>

    suspend fun deleteUnpackFolder(
        keepError: String,
        targetPath: String
    ): Boolean
}
