/*
 * Flow of cached titles, one for each graph key from the source, built by collecting the source
 * through a mapping collector.
 */
package app.graph

import app.graph.LifeHabitGraphs.GraphKey
import java.text.ParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringMappedFlow(private val source: Flow<GraphKey>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        try {
            return source.collect(MappedFlowCollector(collector))
        } catch (e: ParseException) {
            // A parse failure ends the flow without an error.
            return
        }
    }
}
