/*
 * Reports two graph keys as the same when their types match; no other field is compared.
 */
package app.graph

import app.graph.LifeHabitGraphs.GraphKey

object GraphKeyComparator : (GraphKey, GraphKey) -> Boolean? {
    override fun invoke(old: GraphKey, new: GraphKey): Boolean? {
        return try {
            old.type == new.type
        } catch (e: Exception) {
            null
        }
    }
}
