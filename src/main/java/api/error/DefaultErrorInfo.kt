/*
 * Error details built with every field left at its null default.
 */
package api.error

class DefaultErrorInfo : ErrorInfo()
