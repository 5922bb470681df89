package app.ui3

import app.dao.WorkDao
import app.input.ViewFinder
import slots.KeyCodes

/** Writes chat message rows through the message DAO's insert adapter, all in one transaction. */
object PageRepository {

    @JvmStatic
    suspend fun insertAll(dao: WorkDao, list: List<Any>) {
        val adapter = dao.insertAdapter
        ViewFinder.withTransaction(dao.database, false, true) { conn ->
            for (item in list) {
                KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, adapter.return__3()).use {
                    adapter.throw__3(it, item)
                    it.step()
                }
            }
        }
    }
}
