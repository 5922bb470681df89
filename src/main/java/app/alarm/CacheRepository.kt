package app.alarm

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
        get() = getCache()

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
