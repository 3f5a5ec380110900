package app.mylog.chart

import app.mission2.LifeHabitType
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel

// Forwards every vital update record found for the given type to the view model's events.
suspend fun MyLogGraphViewModel.findVitalUpdateRecordFlow(vitalFlow: LifeHabitType) {
    // Suspends until the syncSettings flow completes, re-emitting each value to events in order.
    vitalRepository.syncSettings(vitalFlow)
        ?.collect { events.emit(it) }
}
