/*
 * Exposes the view traversal on any ConstraintLayout, root view first.
 */
package app.view.traversal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

public fun ConstraintLayout.allViews(): Sequence<View> = AllViewsSequence(this).sequence()
