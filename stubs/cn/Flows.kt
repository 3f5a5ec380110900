// Stand-in: the cold flow type of kotlinx.coroutines under the renamed names the code uses (d_2
// a flow of any element type; b_2 the flow of update signals that the step service collects).
// They are the real kotlinx.coroutines.flow.Flow under those names.
package cn

import kotlinx.coroutines.flow.Flow

/** A cold flow of [T]. */
typealias d_2<T> = Flow<T>

/** A flow whose emissions only signal that something changed. */
typealias b_2 = Flow<Unit>
