package app.alarm

import model.StreamSpec

class LoadById(private val repository: AlarmRepository, private val id: Long) : suspend () -> StreamSpec? {

    /** The alarm row [id], or null when there is none. */
    override suspend fun invoke(): StreamSpec? = run() as StreamSpec?

    suspend fun run() : Any?{
        val dao = repository.getDao()

        val record = dao.findRecord(id)

        return record
    }
}
