package androidx.room

import app.sqlite.SqlStatement

/** Renamed Room transactor: a database connection that compiles [sql] and hands the statement to [block]. */
interface synchronized__2 {
    suspend fun <R> new__3(sql: String, block: (SqlStatement) -> R): R
}
