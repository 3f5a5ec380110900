/*
 * Contract for types that carry a read-only text label.
 */
package app.mission2

interface Labeled {
    val label: String
}
