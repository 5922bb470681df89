package com.me.aichat.repository.room.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.AppDao
import dao.NetworkApiService
import dao.PackageDao
import kotlin.reflect.KClass
import app.proxy.StringDecoder
import app.compat.case_
import app.compat.goto__2
import app.database.schema.AiDataBaseSchemaDelegate
import app.database.schema.DaoFactory
import app.database.schema.MigrationStep

class AiDataBase_Impl : AiDataBase() {
    private val _appDao: case_<Any?>
    private val _packageDao: case_<Any?>
    private val _param: case_<Any?>

    init {
        this._appDao = goto__2.for__3(DaoFactory(this, 2))
        this._param = goto__2.for__3(DaoFactory(this, 1))
        this._packageDao = goto__2.for__3(DaoFactory(this, 0))
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _linkedHashMap = LinkedHashMap<String, String>()
        return InvalidationTracker(this, _linkedHashMap, LinkedHashMap<String, Set<String>>(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _hashSet = LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return _hashSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        var _arrayList = ArrayList<MigrationStep>()
        _arrayList.add(MigrationStep(1, 2, 1))
        return _arrayList
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val aiDataBaseSchemaDelegate = AiDataBaseSchemaDelegate(this)
        return aiDataBaseSchemaDelegate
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

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _linkedHashMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        _linkedHashMap.put(PackageDao::class, emptyList())
        _linkedHashMap.put(NetworkApiService::class, emptyList())
        _linkedHashMap.put(AppDao::class, emptyList())
        return _linkedHashMap
    }
}
