package app.alarm

import androidx.room.protected__2
import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.repository.room.database.AiDataBase
import app.dao.ChatRequest2
import app.dao.StatementQuery
import connection.ConnectionUtil
import model.ChunkSpec
import model.TrackSpec
import kotlinx.coroutines.coroutineScope
import app.dao.IntBinder
import app.dao.MetaDao
import app.input.ViewFinder
import slots.KeyCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRepository(val application: Hilt_MyApplication) {
    companion object {
        const val DEFAULT_ID = 0

        // Decoded once when the class loads; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }


    val databaseLazy = lazy { AiDataBase.getInstance(application).secondaryDao() }

    val database: MetaDao
        get() = databaseLazy.value as MetaDao

    @JvmName("databaseDao")
    fun getDatabase(): MetaDao = database

    fun createPager(type: ChatType): ChatRequest2 {
        val query = protected__2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), IntBinder(type.tag, 1));
        val dao = database;
        val strArr = emptyArray<String>()
        return ChatRequest2(query, dao, dao.database, strArr, 2);
    }

    /** Sets the selection flag of every conversation to [state] (the statement is hidden). */
    suspend fun setAllSelectState(state: Int) {
        ViewFinder.runUpdate(database.database, false, true) { connection ->
            KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), connection, StringDecoder.decode(byteArrayOf(), byteArrayOf())).use {
                it.bind(1, state)
                it.step()
            }
        }
    }

    suspend fun prune(olderThanMs: Int) {
        withContext(Dispatchers.IO) {
            database.insertOrReplace(olderThanMs, items = emptyList());
        }
    }

    /** Whether the conversation [chatIndex] has its row (the query is hidden). */
    suspend fun hasSession(chatIndex: Int): Boolean {
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return ViewFinder.withTransaction(database.database, true, false, StatementQuery(sql, chatIndex.toLong(), 2)) != null
    }

    /** Writes the conversation row [session] with the conversation table's insert; the row id written. */
    suspend fun insertSession(session: ChunkSpec): Long {
        val dao = database
        return ViewFinder.withTransaction(dao.database, false, true) { conn ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, dao.executor.return__3()).use {
                dao.executor.throw__3(it, session)
                it.step()
            }
            ConnectionUtil.getLastInsertRowId(conn)
        }
    }

    /** Sets the last text and its time on the conversation [chatIndex] (the statement is hidden). */
    suspend fun updateSession(chatIndex: Int, time: Long, text: String) {
        ViewFinder.withTransaction(database.database, false, true) { connection ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), connection, StringDecoder.decode(byteArrayOf(), byteArrayOf())).use {
                it.bindText(1, text)
                it.bind(2, time)
                it.bind(3, chatIndex)
                it.step()
            }
        }
    }

    /** Writes the chat message [spec] (the message table's insert); the row id written. */
    suspend fun send(spec: TrackSpec): Long = CacheRepository(application).insertMessage(spec)

    /** Sets [value] on the conversation row [id] (the statement is hidden). */
    suspend fun refresh(id: Long, value: Int) {
        coroutineScope { TimedPageWriteLambda(this@ChatRepository, id, value).invoke(this) }
    }

    /** The text of the chat message [id] (the query is hidden), null when there is none. */
    suspend fun getPendingRequest(id: Long): String? = CacheRepository(application).loadById(id) as String?
}
