/*
 * Generic immutable holder of four values, with data-class equality and destructuring.
 */
package app.mylog.chart

data class Quad<T1, T2, T3, T4>(
    val v1: T1,
    val v2: T2,
    val v3: T3,
    val v4: T4
)
