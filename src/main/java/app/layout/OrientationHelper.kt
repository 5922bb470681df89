package app.layout

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.sqlite.SqlConnection
import app.sqlite.SupportSqlConnection

/**
 * The open delegate of a Room database (schema version and identity hashes), with its steps taking a
 * [SqlConnection]: joins them to Room's [RoomOpenHelper.Delegate], which hands each step the database
 * being opened. dispatchLayout creates the tables, onMeasure drops them, layoutChildren runs on
 * create, onScrollDelta on open, onSave before and onRestore after a migration, createSnapshot
 * checks the schema.
 */
abstract class OrientationHelper(
    version: Int,
    @JvmField val identityHash: String,
    @JvmField val legacyIdentityHash: String,
) : RoomOpenHelper.Delegate(version) {

    private val connections = HashMap<SqlConnection, SupportSQLiteDatabase>()

    abstract fun dispatchLayout(connection: SqlConnection)

    abstract fun onMeasure(connection: SqlConnection)

    abstract fun layoutChildren(connection: SqlConnection)

    abstract fun onScrollDelta(connection: SqlConnection)

    abstract fun onRestore(connection: SqlConnection)

    abstract fun onSave(connection: SqlConnection)

    abstract fun createSnapshot(connection: SqlConnection): RoomOpenHelper.ValidationResult

    /** The database behind a connection that this delegate handed to one of its steps. */
    protected fun databaseOf(connection: SqlConnection): SupportSQLiteDatabase =
        synchronized(connections) { connections[connection] }
            ?: throw IllegalStateException("Connection not opened by this delegate")

    private fun <R> withConnection(db: SupportSQLiteDatabase, step: (SqlConnection) -> R): R {
        val connection = SupportSqlConnection(db)
        synchronized(connections) { connections[connection] = db }
        try {
            return step(connection)
        } finally {
            synchronized(connections) { connections.remove(connection) }
        }
    }

    override fun createAllTables(db: SupportSQLiteDatabase) = withConnection(db) { dispatchLayout(it) }

    override fun dropAllTables(db: SupportSQLiteDatabase) = withConnection(db) { onMeasure(it) }

    override fun onCreate(db: SupportSQLiteDatabase) = withConnection(db) { layoutChildren(it) }

    override fun onOpen(db: SupportSQLiteDatabase) = withConnection(db) { onScrollDelta(it) }

    override fun onPreMigrate(db: SupportSQLiteDatabase) = withConnection(db) { onSave(it) }

    override fun onPostMigrate(db: SupportSQLiteDatabase) = withConnection(db) { onRestore(it) }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        withConnection(db) { createSnapshot(it) }
}
