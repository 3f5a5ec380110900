/*
 * Error details with all fields null, emitted for non-HTTP exceptions.
 */
package api.error

class NullErrorInfo : ErrorInfo()
