/*
 * Contract for types that expose an integer code.
 */
package app.mission2

interface Coded {
    val code: Int
}
