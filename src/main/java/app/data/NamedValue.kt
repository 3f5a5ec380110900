/*
 * Pairs a string name with a value of any type, possibly null.
 */
package app.data

interface NamedValue {
    val name: String
    val value: Any?
}
