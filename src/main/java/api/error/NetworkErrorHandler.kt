/*
 * Turns network failures into failed APIError values and broadcasts them on a shared flow that
 * other code collects. Auth failures emit the code and message parsed from the response, or nulls
 * when there is no response. Non-HTTP exceptions are logged and emit null details. Each emit runs
 * in the handler's own coroutine scope, so callers never suspend.
 */
package api.error

import android.content.Context
import app.analytics2.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Response

class NetworkErrorHandler(context: Context) {

    val handledErrors: MutableMap<String, Int> = mutableMapOf()
    val authErrorCode: String = "E0000002401001"
    val ignoredErrorCodes = listOf(
        "E0000011401001",
        "E0000003403001"
    )
    var authInProgress: Boolean = false
    /** The same flag under the name the web views and the authenticator use: a cookie refresh is running. */
    var isFenveNixRefreshing: Boolean
        get() = authInProgress
        set(value) { authInProgress = value }
    var retryCount: Int = 0
    /**
     * SupervisorJob keeps one failed emit from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * No replay or buffer: emit suspends until current subscribers take the value, and errors sent
     * while nothing collects are dropped.
     */
    val mutableErrorFlow = MutableSharedFlow<APIError>()
    val errorFlow = mutableErrorFlow

    fun whenAuthError() {
        val errorInfo = ErrorInfoWithCodeAndMessage(
            errorCode = null,
            errorMessage = null
        )
        scope.launch { mutableErrorFlow.emit(APIError(errorInfo)) }
    }

    fun whenAuthError(
        response: Response
    ) {
        // parseResponse consumes the body; a null result leaves both emitted fields null.
        val errorInfo = APIError.parseResponse(response)
        val emittedError =
            ErrorInfoWithCodeAndMessage(
                errorInfo?.error?.errorCode,
                errorInfo?.error?.errorMessage
            )
        scope.launch {
            mutableErrorFlow.emit(APIError(emittedError))
        }
    }

    fun whenNotHttpException(
        e: Exception
    ) {
        AppLog.logException(e, "network")
        scope.launch {
            mutableErrorFlow.emit(
                APIError(
                    NullErrorInfo()
                )
            )
        }
    }

}
