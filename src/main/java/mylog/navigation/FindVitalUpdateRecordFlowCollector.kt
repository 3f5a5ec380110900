/*
 * Forwards every VitalUpdateRecord that a collected flow delivers, null included, into the view
 * model's updateEventsFlow, so collection suspends whenever that emit suspends.
 */
package mylog.navigation

import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

import kotlinx.coroutines.flow.FlowCollector

import entities.VitalUpdateRecord

class FindVitalUpdateRecordFlowCollector(private val viewModel :MyLogCyleNixListViewModel) : FlowCollector<VitalUpdateRecord?> {
  override suspend fun emit(value: VitalUpdateRecord?) {
    viewModel.updateEventsFlow.emit(value)
  }
}
