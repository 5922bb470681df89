/*
 * Adapts a SupportSQLiteDatabase to SqlConnection. prepare only records the SQL, and bound
 * arguments collect in a list. The first step uses the statement's leading keyword to decide
 * whether to execute it once or open a cursor over its rows. Column reads go to that cursor, so
 * they need a query step first.
 */
package app.sqlite

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

/** A [SqlConnection] over a [SupportSQLiteDatabase] (the database of a RoomDatabase). */
class SupportSqlConnection(private val db: SupportSQLiteDatabase) : SqlConnection {

    override fun prepare(sql: String): SqlStatement = Statement(db, sql)

    override fun close() {
        // the database belongs to its RoomDatabase, which closes it
    }

    private class Statement(private val db: SupportSQLiteDatabase, private val sql: String) : SqlStatement {
        private val args = ArrayList<Any?>()
        private var cursor: Cursor? = null
        private var done = false

        /**
         * Indexes start at 1, and the list is padded with nulls up to the index. Binding index 3
         * first gives [null, null, value]; index 0 throws.
         */
        private fun set(index: Int, value: Any?) {
            while (args.size < index) args.add(null)
            args[index - 1] = value
        }

        override fun bindLong(index: Int, value: Long) = set(index, value)

        override fun bindText(index: Int, value: String) = set(index, value)

        override fun bindNull(index: Int) = set(index, null)

        /** Statements that return rows run as a query; the others run once on the first step. */
        private fun returnsRows(): Boolean {
            // Only the leading letters count, so "  with t as (...) select" yields WITH and runs
            // as a query.
            val head = sql.trimStart().takeWhile { it.isLetter() }.uppercase()
            return head == "SELECT" || head == "PRAGMA" || head == "WITH" || head == "VALUES"
        }

        /**
         * Other statements run at most once: the first step executes them and sets done, so
         * SqlStatement.execute's loop makes exactly one pass.
         */
        override fun step(): Boolean {
            if (done) return false
            if (!returnsRows()) {
                db.compileStatement(sql).use { statement ->
                    args.forEachIndexed { i, value ->
                        when (value) {
                            // Long values bind as integers; every other non-null value binds as
                            // its toString text.
                            null -> statement.bindNull(i + 1)
                            is Long -> statement.bindLong(i + 1, value)
                            else -> statement.bindString(i + 1, value.toString())
                        }
                    }
                    statement.execute()
                }
                done = true
                return false
            }
            // The cursor opens on the first step with the arguments bound so far, so later binds
            // do not reach it.
            if (!rows().moveToNext()) {
                done = true
                return false
            }
            return true
        }

        /** The rows of the query, run with the arguments bound so far on first use. */
        private fun rows(): Cursor = cursor ?: db.query(SimpleSQLiteQuery(sql, args.toTypedArray())).also { cursor = it }

        /**
         * Reading a column before the query has been stepped throws, with the SQL as the message.
         */
        private fun row(): Cursor = cursor ?: throw IllegalStateException(sql)

        override fun getLong(index: Int): Long = row().getLong(index)

        override fun getText(index: Int): String = row().getString(index)

        override fun isNull(index: Int): Boolean = row().isNull(index)

        override fun getColumnCount(): Int = if (returnsRows()) rows().columnCount else 0

        override fun getColumnName(index: Int): String = rows().getColumnName(index)

        override fun close() {
            cursor?.close()
            cursor = null
        }
    }
}
