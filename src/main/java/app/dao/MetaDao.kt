package app.dao

import androidx.room.RoomDatabase

class MetaDao(
	val db: RoomDatabase,
) {
    val executor: RecordBinder = RecordBinder(1)
}
