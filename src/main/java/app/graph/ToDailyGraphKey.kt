package app.graph

import app.graph.LifeHabitGraphs.GraphKey
import app.graph.LifeHabitGraphs.GraphType

/**
 * Used as a function value; an index error gives null instead of throwing.
 */
object ToDailyGraphKey : (GraphKey) -> GraphKey? {
    // Copies the key with its type set to GRAPH_DAILY
    override fun invoke(key: GraphKey): GraphKey? {
        return try {
            key.withType(GraphType.GRAPH_DAILY)
        } catch (e: ArrayIndexOutOfBoundsException) {
            null
        }
    }
}
