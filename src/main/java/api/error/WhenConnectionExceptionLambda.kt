/*
 * When invoked, emits an APIError wrapping DefaultErrorInfo into the handler's mutable error flow.
 */
package api.error

class WhenConnectionExceptionLambda(
    private val handler: NetworkErrorHandler
) {
    suspend operator fun invoke() {
        handler.mutableErrorFlow.emit(
            APIError(
                DefaultErrorInfo()
            )
        )
    }
}
