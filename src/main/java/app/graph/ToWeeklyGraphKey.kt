package app.graph

import app.graph.LifeHabitGraphs.GraphKey
import app.graph.LifeHabitGraphs.GraphType

/**
 * Used as a function value; an index error gives null instead of throwing.
 */
object ToWeeklyGraphKey : (GraphKey) -> GraphKey? {
    // Copies the key with its type set to GRAPH_WEEKLY
    override fun invoke(key: GraphKey): GraphKey? {
        return try {
            key.withType(GraphType.GRAPH_WEEKLY)
        } catch (e: ArrayIndexOutOfBoundsException) {
            null
        }
    }
}
