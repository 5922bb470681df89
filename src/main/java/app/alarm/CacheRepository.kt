package app.alarm

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.protected__2
import app.dao.ChatRequest
import app.dao.ChatRequest2
import app.dao.EntryUpdate
import connection.ConnectionUtil
import kotlinx.coroutines.flow.Flow
import model.TrackSpec
import slots.KeyCodes
import app.blur.EntriesWriteBlock
import app.coroutines.CoroutineLauncher
import app.coroutines.context.CoroutineDispatchers
import app.dao.StatementQuery
import app.dao.StatusUpdateAction
import app.dao.WorkDao
import app.input.ViewFinder
import app.proxy.StringDecoder
import app.ui3.PageRepository
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.repository.room.database.AiDataBase
import kotlin.text.CountEntriesBlock

class CacheRepository(
    private val application: Hilt_MyApplication
) {
    private val cacheLazy = lazy { AiDataBase.getInstance(application).tertiaryDao() }

    suspend fun loadById(id: Long): Any? {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val query = StatementQuery(sql, id, 3)
        return ViewFinder.withTransaction(dao.database, true, false, query)
    }

    /** The role id kept with the chat message [id], null when there is none (the query is hidden). */
    suspend fun findRoleId(id: Long): Int? {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return ViewFinder.withTransaction(dao.database, true, false, StatementQuery(sql, id, 2)) as Int?
    }

    suspend fun countEntries(): Int {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val query = CountEntriesBlock(sql, 5)
        val result = ViewFinder.withTransaction(dao.database, true, false, query) as Int?
        return result ?: DEFAULT_STATE
    }

    suspend fun updateRecord(rowId: Long, value: Int) {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val action = StatusUpdateAction(value, 2, sql, rowId)
        ViewFinder.withTransaction(dao.database, false, true, action)
    }

    suspend fun saveEntries(id: Long, entries: ArrayList<String>) {
        CoroutineLauncher.withContext(CoroutineDispatchers.IO) {
            val dao = getCache()
            val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val query = EntriesWriteBlock(sql, dao, entries, id)
            ViewFinder.withTransaction(dao.database, false, true, query)
        }
    }

    suspend fun replaceAll(list: List<Any>) {
        val dao = getCache()
        PageRepository.insertAll(dao, list)
    }

    // DAO is created lazily on first access
    fun getCache(): WorkDao = cacheLazy.value as WorkDao

    val cache: WorkDao
        @JvmName("cacheDao") get() = getCache()

    /** The messages of the chat [chatIndex] with the role [roleId], a page at a time (the query is hidden). */
    fun pagingMessages(roleId: Int, chatIndex: Int): Flow<PagingData<TrackSpec>> {
        val dao = getCache()
        val query = protected__2(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            it.bindLong(1, roleId.toLong())
            it.bindLong(2, chatIndex.toLong())
        }
        @Suppress("UNCHECKED_CAST")
        return Pager(PagingConfig(20)) {
            ChatRequest2(query, dao, dao.database, emptyArray(), 1)
        }.flow as Flow<PagingData<TrackSpec>>
    }

    /** The chat message [id], null when there is none (the query is hidden). */
    suspend fun getMessage(id: Long): TrackSpec? {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return ViewFinder.withTransaction(dao.database, true, false, EntryUpdate(sql, id, dao)) as TrackSpec?
    }

    /** The place of the chat message [id] in its chat, null when there is none (the query is hidden). */
    suspend fun getMessagePosition(id: Long): Int? {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return ViewFinder.withTransaction(dao.database, true, false, StatementQuery(sql, id, 2)) as Int?
    }

    /** Whether the chat [chatIndex] has a message (the query is hidden). */
    suspend fun hasMessages(chatIndex: Int): Boolean {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return ViewFinder.withTransaction(dao.database, true, false, StatementQuery(sql, chatIndex.toLong(), 2)) != null
    }

    /** Writes [message] with the message table's insert; the row id written. */
    suspend fun insertMessage(message: TrackSpec): Long {
        val dao = getCache()
        return ViewFinder.withTransaction(dao.database, false, true) { conn ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, dao.insertAdapter.return__3()).use {
                dao.insertAdapter.throw__3(it, message)
                it.step()
            }
            ConnectionUtil.getLastInsertRowId(conn)
        }
    }

    /** Sets the type and the text of the chat message [id] (the statement is hidden). */
    suspend fun updateMessage(id: Long, type: Int, text: String) {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewFinder.withTransaction(dao.database, false, true, ChatRequest(id, sql, type, 1, text))
    }

    /** Sets the extra text kept with the chat message [id] (the statement is hidden). */
    suspend fun updateExtra(id: Long, extra: String) {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewFinder.withTransaction(dao.database, false, true, EntryUpdate(id, sql, extra, 1))
    }

    /** Deletes the messages of the chat [chatIndex] after its [position]th (the statement is hidden). */
    suspend fun deleteMessagesAfter(chatIndex: Int, position: Int) {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewFinder.withTransaction(dao.database, false, true) { conn ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, sql).use {
                it.bind(1, chatIndex)
                it.bind(2, position)
                it.step()
            }
        }
    }

    /** Deletes every message of the chat [chatIndex] (the statement is hidden). */
    suspend fun deleteChat(chatIndex: Int) {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewFinder.withTransaction(dao.database, false, true, StatementQuery(sql, chatIndex.toLong(), 1))
    }

    /** Deletes the chat message [id] (the statement is hidden). */
    suspend fun deleteMessage(id: Long) {
        val dao = getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewFinder.withTransaction(dao.database, false, true, StatementQuery(sql, id, 1))
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
