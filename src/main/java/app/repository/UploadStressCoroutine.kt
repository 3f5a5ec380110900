/*
 * Uploads a stress file with its checksum through uploadApi inside execute. A non-2xx response or
 * a null body is logged with AppLog.e and returned as ApiResult.Error.
 */
package app.repository

import app.analytics2.AppLog
import app.mission2.BaseResponse
import app.network.ApiResult
import okhttp3.RequestBody
import retrofit2.HttpException

public suspend fun VitalRepositoryImpl.uploadStressLog(
  checksumValue: String,
  requestUploadStressBody: RequestBody,
): ApiResult<BaseResponse> {
  return execute({
    try {
      val response = uploadApi.postStressFile(checksumValue, requestUploadStressBody)
      if (!response.isSuccessful) throw HttpException(response)
      val body = response.body()!!
      ApiResult.Success(body)
    } catch (e: Throwable) {
      AppLog.e(e)
      ApiResult.Error(e)
    }
  })
}
