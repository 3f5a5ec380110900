package app.sqlite

/** A query's SQL text and the step that binds its arguments to a compiled program. */
interface SqlQuery {
    fun getSql(): String

    fun bindTo(statement: SqliteProgram)
}
