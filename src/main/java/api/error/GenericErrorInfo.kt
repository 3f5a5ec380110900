/*
 * Error details subclass that adds nothing and keeps every field null.
 */
package api.error

class GenericErrorInfo : ErrorInfo() {
}
