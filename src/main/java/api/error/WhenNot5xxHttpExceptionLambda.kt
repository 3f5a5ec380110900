/*
 * When invoked, emits an APIError wrapping NoPropertyErrorInfo into the handler's mutable error
 * flow.
 */
package api.error

class WhenNot5xxHttpExceptionLambda(
    private val handler: NetworkErrorHandler
) {
    suspend operator fun invoke() {
        handler.mutableErrorFlow.emit(
            APIError(
                NoPropertyErrorInfo()
            )
        )
    }
}
