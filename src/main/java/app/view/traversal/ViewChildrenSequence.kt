package app.view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * The views below a view group, depth first: each child in index order, then the views below it
 * (what AllViewsSequence yields after its root). Read as the sequence is iterated.
 */
internal class ViewChildrenSequence(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = iterator {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            yield(child)
            if (child is ViewGroup) yieldAll(ViewChildrenSequence(child))
        }
    }
}
