/*
 * Suspendable callable that bundles a step goal record, the today Long and the aggregated period
 * steps into one Triple, in that order. It returns null only when
 * OnViewCreated11ArrayOutOfBoundsException is thrown.
 */
package com.ixvano.android.dhealthcare.ui.home

import entities.AggregateStepCountRecord
import entities.StepGoalRecord

/**
 *  @file   PeriodFetchLambda.kt
 *
 *  @brief  ラムダ関数
 */
internal class PeriodFetchLambda {

    // 3つの値をTripleにまとめて返す
    suspend operator fun invoke(
        goals: StepGoalRecord,
        today: Long,
        periodSteps: AggregateStepCountRecord
    )
            : Triple<StepGoalRecord, Long, AggregateStepCountRecord>? {
        return try {
            Triple(goals, today, periodSteps)
        } catch (e: OnViewCreated11ArrayOutOfBoundsException) {
            null
        }
    }
}
