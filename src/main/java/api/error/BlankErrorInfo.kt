/*
 * Error details with code, message and property name all passed as null.
 */
package api.error

class BlankErrorInfo : ErrorInfo(null, null, null)
