package app.view.traversal

import android.view.View
import android.view.ViewGroup

/** The direct children of a view group, in index order, read as the sequence is iterated. */
internal class ViewChildrenSequence(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = (0 until group.childCount).asSequence().map(group::getChildAt).iterator()
}
