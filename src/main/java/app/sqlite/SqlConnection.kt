package app.sqlite

/** A connection to the app's SQLite database, as Room's generated code uses it. */
interface SqlConnection : AutoCloseable {
    /** Compiles [sql] into a statement on this connection. */
    fun prepare(sql: String): SqlStatement

    /** Runs [sql] once, for statements that return no rows. */
    fun execute(sql: String) {
        prepare(sql).use { it.step() }
    }
}
