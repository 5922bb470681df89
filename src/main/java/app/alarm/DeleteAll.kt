package app.alarm

import app.db.QueryRunner
import app.proxy.StringDecoder
import kotlin.text.const__2

class DeleteAll(private val repository: AlarmRepository) {

    suspend fun run() : Any?{
        val dao = repository.getDao();
        return QueryRunner.performSuspending(dao.database, true, false,
                const__2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 4));
    }
}
