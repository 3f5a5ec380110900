/*
 * Declares the single operation a step data provider offers, taking a start and an end time.
 */
package app.fitness

import java.time.ZonedDateTime

interface StepSource {
    fun aggregateStepsIntoHours(start: ZonedDateTime, end: ZonedDateTime)
}
