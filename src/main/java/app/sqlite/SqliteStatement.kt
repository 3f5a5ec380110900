/*
 * Adds execution to the binding contract, returning Long for inserts and Int for updates or
 * deletes.
 */
package app.sqlite

interface SqliteStatement : SqliteProgram {

    fun executeInsert(): Long

    fun executeUpdateDelete(): Int
}
