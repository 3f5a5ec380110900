/*
 * Binding contract for SQL programs; bindString and bindDouble take the value before the index.
 */
package app.sqlite

import java.io.Closeable

interface SqliteProgram : Closeable {

    fun bindLong(index: Int, value: Long)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindString(value: String, index: Int)
    fun bindDouble(value: Double, index: Int)
    fun bindNull(index: Int)
}
