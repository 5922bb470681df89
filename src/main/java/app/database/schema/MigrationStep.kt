/*
 * Runs Room schema migrations between the given versions, and the version field chooses which SQL
 * runs: migrate executes two statements for version 0 and hands every other version to
 * migrateSchema.
 */
package app.database.schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.proxy.StringDecoder

// version 0: the migration 2 to 3; version 1: the auto-migration 1 to 2
class MigrationStep(from: Int, to: Int, @JvmField val version: Int) : Migration(from, to) {
    /**
     * Only version 1 executes a statement here; every other value, including 0, leaves the
     * database unchanged.
     */
    fun migrateSchema(connection: SupportSQLiteDatabase) {
        when (version) {
            1 -> connection.execSQL(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            else -> {}
        }
    }

    override fun migrate(connection: SupportSQLiteDatabase) {
        when (version) {
            0 -> {
                connection.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                connection.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            else -> migrateSchema(connection)
        }
    }

}
