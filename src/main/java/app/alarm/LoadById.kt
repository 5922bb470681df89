package app.alarm

class LoadById(private val repository: AlarmRepository, private val id: Long) {

    suspend fun run() : Any?{
        val dao = repository.getDao()

        val record = dao.getRecord(id)

        return record
    }
}
