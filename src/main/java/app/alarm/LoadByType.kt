/*
 * Loads the rows for one chat type: the type's tag and a decoded query form the action, which runs
 * as a blocking call on the chat database.
 */
package app.alarm

import app.dao.QueryAction
import app.db.QueryRunner
import app.proxy.StringDecoder
import com.me.aichat.dataclass.chat.ChatType

class LoadByType(private val repository: ChatRepository, private val type: ChatType) {

    suspend fun run() : List<Any> {
        val database = repository.database;

        val query = QueryAction(type.tag, 3, StringDecoder.decode(byteArrayOf(), byteArrayOf())) ;
        val r = QueryRunner.performBlocking(database.database, true, false, query) as List<Any>;
        return r
    }
}
