package app.repository

import android.content.Context
import androidx.activity.*
import androidx.appcompat.widget.f1_2
import app.analytics2.AppLog
import app.data.config.TermVersionDTO
import app.network.ApiResult
import app.network.TermsApi
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody as d0_2
import retrofit2.HttpException
import java.io.File
import ym.p_2
import zm.n0_2

class FileRepositoryImpl(
    context: Context,
    private val api: TermsApi
) : FileRepository {

    private val prefs = context.getSharedPreferences(
        r_2.y().let { y -> r_2.z(if (y * 4 % y != 0) r_2.z("", 109) else "", 46) },
        Context.MODE_PRIVATE
    )

    private val unpackedVersionKey =
        r_2.y().let { y -> r_2.z(if (y * 3 % y != 0) r_2.z("", 15) else "", -28) }

    private val termVersionKey =
        r_2.y().let { y -> r_2.z(if (y * 3 % y == 0) "" else r_2.S("", 15), 3) }

    private val downloadedVersionKey =
        r_2.y().let { y -> r_2.z(if (y * 4 % y == 0) "" else r_2.S("", 83), 23) }

    private val termUrlKey =
        r_2.y().let { y -> r_2.z(if (y * 3 % y != 0) r_2.S("", 53) else "", 371) }

    private val dispatcher = n0_2.b

    override fun getTermVersion(): Int =
        prefs.getInt(termVersionKey, -1)

    override fun setTermVersion(version: Int) {
        prefs.edit().putInt(termVersionKey, version).commit()
    }

    override fun getDownloadedVersion(): Int =
        prefs.getInt(downloadedVersionKey, -1)

    override fun setDownloadedVersion(version: Int) {
        prefs.edit().putInt(downloadedVersionKey, version).commit()
    }

    override fun getUnpackedVersion(): Int =
        prefs.getInt(unpackedVersionKey, -1)

    override fun setUnpackedVersion(version: Int) {
        prefs.edit().putInt(unpackedVersionKey, version).commit()
    }

    override fun getTermUrl(): String? =
        prefs.getString(termUrlKey, null)

    override fun setTermUrl(url: String) {
        prefs.edit().putString(termUrlKey, url).commit()
    }

    override suspend fun fetchTermVersion(): ApiResult<TermVersionDTO> = withContext(dispatcher) {
        runCatching<ApiResult<TermVersionDTO>> {
            val response = api.fetchTermVersion()
            if (response.a()) {
                ApiResult.Success(response.b!!)
            } else {
                throw HttpException(response)
            }
        }.getOrElse {
            f1_2.b(AppLog.Companion, it, null, 6, it)
        }
    }


    override suspend fun downloadTermZip(): ApiResult<out d0_2> = withContext(dispatcher) {
        runCatching<ApiResult<d0_2>> {
            val response = api.downloadTermZip()
            if (response.a()) {
                ApiResult.Success(response.b!!)
            } else {
                throw HttpException(response)
            }
        }.getOrElse {
            f1_2.b(AppLog.Companion, it, null, 6, it)
        }
    }

    override suspend fun deleteUnpackFolder(
        keepError: String,
        targetPath: String
    ): Boolean {
        return withContext(dispatcher) {
            try {
                val targetsForDelete = mutableListOf<String>()
                val files = File(targetPath).listFiles()
                if (files != null) {
                    for(n in files.indices){
                        if (files[n].isDirectory) {
                            // Directories whose name is contained in keepError are kept
                            if (!p_2.x0(keepError, files[n].name)){
                                targetsForDelete.add(files[n].absolutePath)
                            }
                        }
                    }
                }
                targetsForDelete.forEach {
                    deleteRecursively(File(it))
                }
                true
            } catch (e: Exception) {
                AppLog.logError(e)
                false
            }
        }
    }

    fun deleteRecursively(file: File) {
        if (file.isFile) file.delete()
        else if (file.isDirectory) {
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for(it in listFiles.indices){
                    deleteRecursively(listFiles[it])
                }
            }
            file.delete()
        }
    }
}
