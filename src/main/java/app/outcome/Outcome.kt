/*
 * Sealed Reportable result type with an ErrorOutcome case taking a message.
 */
package app.outcome

sealed class Outcome: Reportable {

    class ErrorOutcome(
        message: String,
    ): Outcome()

}
