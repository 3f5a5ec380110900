/*
 * Fetches one index's graph through the repository and records the result in latestRecords under
 * that index. On success it fills in the range's earliest date and the annual selection, but only
 * where no value is set yet.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.alarm.DateUtils
import kotlinx.coroutines.flow.update
import app.network.ApiResult

class LoadDataIfNeededCoroutine(private val range: MyLogGraphViewModel.Index, private val viewModel: MyLogGraphViewModel) {


    suspend fun invokeSuspend() {
        val times = range.coordinator
        val rangeDate = DateUtils.formatDateHyphen(times.dateAt(range.index, 0))

        val k = viewModel.vitalRepository.saveSession(
            range.type,
            times.range,
            rangeDate,
        )


        // Failures are stored as well, and a repeated index overwrites its earlier entry.
        viewModel.latestRecords.update { set ->
            set + (range to k)
        }

        val j = (k as? ApiResult.Success)?.value
        if(j != null){
            val prevDateLimit = j.prevDateLimit
            if(prevDateLimit != null){
                // An existing date for this GraphRange is kept, so only a load that finds none
                // sets it.
                if(viewModel.rangeDatesState.value[range.range] == null){
                    viewModel.rangeDates.update {
                        it + (range.range to prevDateLimit.toLocalDate())
                    }
                }
            }

            val annualRange = j.allowAnnualRange
            if(annualRange != null){
                // A selection the user or an earlier load already set is left untouched.
                if(viewModel.selectionState.value == null) {
                    viewModel.lastSelection.value = annualRange
                }
            }
        }
    }
}
