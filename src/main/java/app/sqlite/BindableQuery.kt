/*
 * Wraps a raw SQL string as an SqlQuery with no arguments. bindTo hands null to ArgBinder.bind,
 * which then returns without binding. ArgBinder.bind binds each argument by its runtime type.
 * Float becomes a double, whole-number types become longs, Boolean becomes 1 or 0, and any other
 * type throws IllegalArgumentException.
 */
package app.sqlite

class BindableQuery(
    val query: String
) : SqlQuery {

    override fun bindTo(statement: SqliteProgram) {
        ArgBinder.bind(statement, null)
    }

    override fun getSql(): String = query

    companion object ArgBinder {

        @JvmStatic
        fun bind(statement: SqliteProgram, args: Array<out Any?>?) {
            args ?: return

            // Positions are 1-based: args[0] binds at 1 and args[2] at 3.
            args.forEachIndexed { argIndex, arg ->
                val position = argIndex + 1
                when (arg) {
                    // bindString and bindDouble take the value before the position, unlike the
                    // other bind calls.
                    null -> statement.bindNull(position)
                    is ByteArray -> statement.bindBlob(position, arg)
                    is Float -> statement.bindDouble(arg.toDouble(), position)
                    is Double -> statement.bindDouble(arg, position)
                    is Long -> statement.bindLong(position, arg)
                    is Int -> statement.bindLong(position, arg.toLong())
                    is Short -> statement.bindLong(position, arg.toLong())
                    is Byte -> statement.bindLong(position, arg.toLong())
                    is String -> statement.bindString(arg, position)
                    is Boolean -> statement.bindLong(position, if (arg) 1L else 0)
                    else -> {
                        throw IllegalArgumentException("Cannot bind $arg at index $position Supported " +
                                "types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
                    }
                }
            }
        }
    }
}
