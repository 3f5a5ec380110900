/*
 * Yields the root lazily, then, for a ViewGroup, whatever ViewChildrenSequence produces; nothing
 * is walked until iterated.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

/** Depth-first traversal of a view subtree. */
internal class AllViewsSequence(private val root: View) {

    private fun traverse(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) {
            yieldAll(ViewChildrenSequence(v))
        }
    }

    fun sequence(): Sequence<View> = traverse(root)
}
