/*
 * Wraps a database and a transactor so that one suspend call runs ModelItemContent as a deferred
 * transaction.
 */
package app.flow

import androidx.paging.G0_2
import androidx.room.Transactor
import androidx.room.synchronized__2

/**
 * Runs [ModelItemContent] inside a deferred transaction.
 */
class TransactionLambda(
    val database: ApplicationCImpl,

    val transactor: G0_2,
) {
    /**
     * Builds a fresh ModelItemContent from both fields on every call and returns whatever
     * transaction.if__4 produces.
     */
    suspend operator fun invoke(transaction: synchronized__2): Any? {
        return transaction.if__4(
            Transactor.SQLiteTransactionType.DEFERRED,
            ModelItemContent(database, transactor, null),
        )
    }
}
