/*
 * Maps a graph key to its daily graph type version through withType, or to null if that throws an
 * index exception.
 */
package app.graph

import app.graph.LifeHabitGraphs.GraphKey
import app.graph.LifeHabitGraphs.GraphType

object ToDailyGraphKeyAlt : (GraphKey) -> GraphKey? {
    override fun invoke(key: GraphKey): GraphKey? {
        return try {
            key.withType(GraphType.GRAPH_DAILY)
        } catch (e: ArrayIndexOutOfBoundsException) {
            null
        }
    }
}
