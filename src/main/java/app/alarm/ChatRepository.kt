package app.alarm

import androidx.room.protected__2
import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.repository.room.database.AiDataBase
import app.dao.ChatRequest2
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

}
