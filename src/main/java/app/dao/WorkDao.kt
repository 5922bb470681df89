package app.dao

import androidx.room.continue__2
import app.util.compat.UiCompat

class WorkDao(
    val database: continue__2,
) {
    val converter: UiCompat
    val insertAdapter: WorkSpecInsertAdapter

    init {
        this.converter = UiCompat()
        insertAdapter = WorkSpecInsertAdapter(this)
    }
}
