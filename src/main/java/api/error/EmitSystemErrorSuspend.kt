/*
 * Suspends while emitting a failed APIError holding the blank details on the handler's shared
 * error flow.
 */
package api.error

suspend fun emitSystemErrorSuspend(
    handler: NetworkErrorHandler,
    error: BlankErrorInfo
) {
    handler.mutableErrorFlow.emit(APIError(error))
}
