/*
 * Gets a flow from vitalRepository.syncSettings for the given LifeHabitType and pipes it into
 * updateEventsFlow; a null flow means nothing is collected.
 */
package mylog.navigation

import app.mission2.LifeHabitType

import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

suspend fun findVitalUpdateRecordFlowCoroutine(viewModel: MyLogCyleNixListViewModel, flow: LifeHabitType){
  viewModel.vitalRepository.syncSettings(flow)?.collect(FindVitalUpdateRecordFlowCollector(viewModel))
}
