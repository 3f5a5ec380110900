/*
 * Error details subclass that adds nothing; all fields stay null.
 */
package api.error

class NoPropertyErrorInfo : ErrorInfo() {
}
