package dao

/** The alarm DAO of [com.me.aichat.repository.room.database.AiDataBase] (implemented by app.dao.RecordDao). */
interface AppDao
