/*
 * Models a request's outcome as one of four states that a when expression can match exhaustively.
 */
package app.network

sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class Error(val error: Throwable) : ApiResult<Nothing>()
    /**
     * Loading and Empty are typed Nothing, so with out variance they fit any ApiResult<T>.
     */
    object Loading : ApiResult<Nothing>()
    object Empty : ApiResult<Nothing>()
}
