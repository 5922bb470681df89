/*
 * Implements AiDataBase for Room. The three DAOs are created lazily through DaoFactory. Room calls
 * the overrides to get the invalidation tracker, an automatic 1→2 migration and an open helper
 * driven by AiDataBaseSchemaDelegate. clearAllTables deletes every row of the three tracked tables
 * in one transaction. Afterwards it checkpoints the write-ahead log and compacts the file.
 */
package com.me.aichat.repository.room.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.AppDao
import dao.NetworkApiService
import dao.PackageDao
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.proxy.StringDecoder
import app.database.schema.AiDataBaseSchemaDelegate
import app.database.schema.DaoFactory
import app.database.schema.MigrationStep

class AiDataBase_Impl : AiDataBase() {
    private val _appDao: Lazy<Any>
    private val _packageDao: Lazy<Any>
    private val _param: Lazy<Any>

    init {
        // lazy defers each DAO's construction until its accessor is first called and uses the
        // default synchronized mode. The index differs per field (_appDao 2, _param 1, _packageDao
        // 0). The accessors below cast the result, so an index producing the wrong type would
        // throw ClassCastException there.
        this._appDao = lazy(DaoFactory(this, 2))
        this._param = lazy(DaoFactory(this, 1))
        this._packageDao = lazy(DaoFactory(this, 0))
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _linkedHashMap = LinkedHashMap<String, String>()
        // The tracker gets empty shadow-table and view maps and three observed table names.
        return InvalidationTracker(this, _linkedHashMap, LinkedHashMap<String, Set<String>>(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _hashSet = LinkedHashSet<Class<out AutoMigrationSpec>>()
        return _hashSet
    }

    /**
     * The spec map is ignored. The method always returns one step from 1 to 2, which together with
     * MIGRATION_2_3 from the builder lets a version 1 file reach version 3.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        var _arrayList = ArrayList<MigrationStep>()
        _arrayList.add(MigrationStep(1, 2, 1))
        return _arrayList
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val aiDataBaseSchemaDelegate = AiDataBaseSchemaDelegate(this)
        // On open, RoomOpenHelper compares the stored identity hash with these two and rejects a
        // mismatched schema.
        val _openCallback = RoomOpenHelper(config, aiDataBaseSchemaDelegate,
            aiDataBaseSchemaDelegate.identityHash, aiDataBaseSchemaDelegate.legacyIdentityHash)
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        // The factory given to the builder creates the actual helper, so the database name and the
        // callback pass through to it.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    // Room's step on open, for the schema delegate
    fun initInvalidationTracker(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }

    // Empties the tables (their names are hidden)
    override fun clearAllTables() {
        // This is Room's main-thread check, which is skipped when the builder allowed main-thread
        // queries, as getInstance's builder does.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // the three tables, as createInvalidationTracker names them
            val tables = arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            for (table in tables) {
                // DELETE removes the rows but keeps each table and its schema.
                _db.execSQL("DELETE FROM `" + table + "`")
            }
            super.setTransactionSuccessful()
        } finally {
            // Ending the transaction in finally means that a failure in any DELETE rolls back all
            // three tables together.
            super.endTransaction()
            // The full checkpoint writes the log back into the main file before VACUUM compacts
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun primaryDao(): AppDao {
        return this._appDao.value as AppDao
    }

    override fun secondaryDao(): NetworkApiService {
        return this._param.value as NetworkApiService
    }

    override fun tertiaryDao(): PackageDao {
        return this._packageDao.value as PackageDao
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _linkedHashMap = LinkedHashMap<Class<*>, List<Class<*>>>()
        // Each DAO is registered with an empty list of required type converters.
        _linkedHashMap.put(PackageDao::class.java, emptyList())
        _linkedHashMap.put(NetworkApiService::class.java, emptyList())
        _linkedHashMap.put(AppDao::class.java, emptyList())
        return _linkedHashMap
    }
}
