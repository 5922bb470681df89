package dao

/** The message DAO of [com.me.aichat.repository.room.database.AiDataBase] (implemented by app.dao.WorkDao). */
interface PackageDao
