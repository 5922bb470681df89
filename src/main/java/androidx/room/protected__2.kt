/*
 * Holds an SQL string and its bind callback, plus that callback wrapped in a LambdaDispatcher.
 */
package androidx.room

import app.io.LambdaDispatcher
import app.sqlite.SqlStatement

class protected__2(sql: String, onBindStatement: (SqlStatement) -> Any?) {
    val if__4: String = sql
    val for__3 = LambdaDispatcher(onBindStatement, 9)
    val bindStatement: (SqlStatement) -> Any? = onBindStatement
}
