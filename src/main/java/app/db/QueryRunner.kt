/*
 * Runs connection blocks on a Room database. The suspending form moves onto the database's query
 * executor and then calls the blocking form, which does the work.
 */
package app.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import app.sqlite.SqlConnection
import app.sqlite.SupportSqlConnection
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs the DAOs' blocks on a database's connection, in a transaction where asked. */
object QueryRunner {

    @JvmStatic
    fun <R> performBlocking(
        db: RoomDatabase,
        @Suppress("UNUSED_PARAMETER") isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SqlConnection) -> R
    ): R {
        // isReadOnly is ignored: every block gets the writable database, wrapped anew on each
        // call.
        val connection = SupportSqlConnection(db.openHelper.writableDatabase)
        // The block's result passes back through runInTransaction, and an exception thrown by the
        // block ends the transaction without marking it successful.
        return if (inTransaction) db.runInTransaction(Callable { block(connection) }) else block(connection)
    }

    /** [performBlocking] on the database's query executor. */
    @JvmStatic
    suspend fun <R> performSuspending(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SqlConnection) -> R
    ): R = withContext(db.queryExecutor.asCoroutineDispatcher()) {
        performBlocking(db, isReadOnly, inTransaction, block)
    }

    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = db.query(query, null)
}
