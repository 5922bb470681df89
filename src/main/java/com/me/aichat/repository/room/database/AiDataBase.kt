/*
 * Declares a Room database with three DAO accessors, which a generated subclass implements.
 * getInstance builds it lazily as a process-wide singleton. The builder allows queries on the main
 * thread and registers a migration from version 2 to 3.
 */
package com.me.aichat.repository.room.database

import androidx.room.RoomDatabase
import dao.AppDao
import dao.NetworkApiService
import dao.PackageDao
import app.database.schema.MigrationStep
import android.content.Context
import app.support.AppSupport

abstract class AiDataBase : RoomDatabase() {
    abstract fun primaryDao(): AppDao

    abstract fun secondaryDao(): NetworkApiService

    abstract fun tertiaryDao(): PackageDao

    companion object {
        @Volatile
        var INSTANCE: AiDataBase? = null

        val MIGRATION_2_3 = MigrationStep(2, 3, 0)

        // The one database of the process, built on first use as UiCompat.getDatabase builds it
        fun getInstance(context: Context): AiDataBase {
            // Fast path: reads the volatile field without locking once the instance exists.
            INSTANCE?.let { return it }
            return synchronized(this) {
                // Rechecked under the lock so that two racing first callers build only one
                // database. applicationContext keeps the singleton from holding the caller's
                // context.
                INSTANCE ?: AppSupport.databaseBuilder(
                    context.applicationContext, AiDataBase::class.java,
                    AppSupport.decode(byteArrayOf(), byteArrayOf())
                ).allowMainThreadQueries().addMigrations(MIGRATION_2_3).build().also { INSTANCE = it }
            }
        }
    }
}
