package app.repository

import app.mission2.BaseResponse
import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * The block submitRequest runs on the repository's dispatcher: the stress file upload of [body]
 * under [checksumValue]. The continuation argument is unused.
 */
class UploadStressCoroutine(
    private val repository: VitalRepositoryImpl,
    private val checksumValue: String,
    private val body: RequestBody?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResult<BaseResponse> {

    override suspend fun invoke(scope: CoroutineScope): ApiResult<BaseResponse> =
        repository.uploadStressLog(checksumValue, body!!)
}

/**
 * Runs [block] on the repository's dispatcher and gives its outcome, the response body included
 * (StressService reads its result code).
 */
suspend fun <T> VitalRepositoryImpl.execute(block: suspend () -> ApiResult<T>): ApiResult<T> =
    withContext(dispatcher) { block() }
