package dao

/** The session-index DAO of [com.me.aichat.repository.room.database.AiDataBase] (implemented by app.dao.MetaDao). */
interface NetworkApiService
