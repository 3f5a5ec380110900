package app.repository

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
) : suspend (CoroutineScope) -> ApiResult<Unit> {

    override suspend fun invoke(scope: CoroutineScope): ApiResult<Unit> =
        repository.uploadStressLog(checksumValue, body!!)
}

/**
 * Runs [block] on the repository's dispatcher and gives its outcome without the response body.
 */
suspend fun <T> VitalRepositoryImpl.execute(block: suspend () -> ApiResult<T>): ApiResult<Unit> =
    withContext(dispatcher) {
        when (val result = block()) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> result
            ApiResult.Loading -> ApiResult.Loading
            ApiResult.Empty -> ApiResult.Empty
        }
    }
