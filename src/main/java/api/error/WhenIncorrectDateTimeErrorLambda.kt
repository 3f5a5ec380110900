/*
 * When invoked, emits an APIError wrapping GenericErrorInfo into the handler's mutable error flow.
 */
package api.error

class WhenIncorrectDateTimeErrorLambda(
    private val handler: NetworkErrorHandler
) {
    suspend operator fun invoke() {
        handler.mutableErrorFlow.emit(
            APIError(
                GenericErrorInfo(),
            )
        )
    }
}
