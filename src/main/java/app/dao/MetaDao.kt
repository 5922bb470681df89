package app.dao

import androidx.room.RoomDatabase
import dao.NetworkApiService

class MetaDao(
	val database: RoomDatabase,
) : NetworkApiService {
    val executor: RecordBinder = RecordBinder(1)
}
