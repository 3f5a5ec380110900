/*
 * Defines a Closeable database handle. It offers transaction control, queries through SqlQuery
 * (optionally cancellable), raw SQL execution, and compiling SQL into an SqliteStatement.
 */
package app.sqlite

import android.database.Cursor
import android.os.CancellationSignal

import java.io.Closeable

interface Database : Closeable {

    fun isInTransaction(): Boolean

    fun beginTransaction()

    fun setTransactionSuccessful()

    fun endTransaction()

    fun isOpen(): Boolean

    fun yieldIfContended()

    fun query(
        query: SqlQuery
    ): Cursor

    fun execSQL(
        sql: String
    )

    fun queryCancellable(
        query: SqlQuery,
        cancellationSignal: CancellationSignal
    ): Cursor

    fun isWriteAheadEnabled(): Boolean

    /**
     * The statement returned is itself Closeable through SqliteProgram.
     */
    fun compileStatement(sql: String): SqliteStatement
}
