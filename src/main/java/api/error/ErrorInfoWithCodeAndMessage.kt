/*
 * Error details carrying only a code and message; property name stays null.
 */
package api.error

class ErrorInfoWithCodeAndMessage(
    errorCode: String?,
    errorMessage: String?
) : ErrorInfo(
    errorCode = errorCode,
    errorMessage = errorMessage
)
