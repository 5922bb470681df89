package androidx.room

import app.io.LambdaDispatcher

class protected__2(sql: String, onBindStatement: (Any?) -> Any?) {
    val if__4: String = sql
    val for__3 = LambdaDispatcher(onBindStatement, 9)
}
