/*
 * Turns each graph key into the title cached under its type and date pair, giving null downstream
 * when nothing is cached.
 */
package app.graph

import app.graph.LifeHabitGraphs.GraphKey
import app.graph.LifeHabitGraphs.GraphKey.GraphKeyPair
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(private val downstream: FlowCollector<String?>) : FlowCollector<GraphKey> {
    override suspend fun emit(value: GraphKey) {
        // Map each GraphKey to a String value
        val mappedValue = try {
            GraphKey.strings[GraphKeyPair(value.type, value.date)]
        } catch (e: IOException) {
            null
        }

        // A null is emitted too, so every key yields exactly one value.
        downstream.emit(mappedValue)
    }
}
