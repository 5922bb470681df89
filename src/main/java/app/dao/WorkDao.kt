/*
 * Holds the Room database together with one shared converter and an insert adapter that reaches
 * that converter back through this owner.
 */
package app.dao

import androidx.room.RoomDatabase
import app.util.compat.UiCompat
import dao.PackageDao

class WorkDao(
    val database: RoomDatabase,
) : PackageDao {
    val converter: UiCompat
    val insertAdapter: WorkSpecInsertAdapter

    init {
        this.converter = UiCompat()
        insertAdapter = WorkSpecInsertAdapter(this)
    }
}
