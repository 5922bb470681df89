/*
 * Creates a fresh DAO over the given database on each invoke; type 0 gives WorkDao, 1 gives
 * MetaDao, and any other value gives RecordDao.
 */
package app.database.schema

import com.me.aichat.repository.room.database.AiDataBase_Impl
import app.dao.MetaDao
import app.dao.RecordDao
import app.dao.WorkDao

class DaoFactory(@JvmField val database: AiDataBase_Impl, @JvmField val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> WorkDao(database)
            1 -> MetaDao(database)
            else -> RecordDao(database)
        }
    }

}
