package com.me.aichat.repository.room.database

import androidx.room.RoomDatabase
import dao.AppDao
import dao.NetworkApiService
import dao.PackageDao
import app.database.schema.MigrationStep

abstract class AiDataBase : RoomDatabase() {
    abstract fun primaryDao(): AppDao

    abstract fun secondaryDao(): NetworkApiService

    abstract fun tertiaryDao(): PackageDao

    companion object {
        @Volatile
        var INSTANCE: AiDataBase? = null

        val MIGRATION_2_3 = MigrationStep(2, 3, 0)
    }
}
