/*
 * Runs the given query on the named table by handing new__3 a RecordQueryMapper in mode 0.
 */
package app.data.query

import androidx.room.protected__2
import androidx.room.synchronized__2

public suspend fun synchronized__2.queryLambda(
    tableName: String,
    query: protected__2,
): Any? = new__3(
    tableName,
    RecordQueryMapper(query, 0)
)
