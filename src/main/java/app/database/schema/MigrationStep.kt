package app.database.schema

import androidx.work.impl.model.else__2
import app.proxy.StringDecoder
import sqlite.SqliteDb
import sql.SqlConnection
import migration.SchemaMigration

class MigrationStep(from: Int, to: Int, @JvmField val version: Int) : SchemaMigration(from, to) {
    override fun migrateSchema(connection: SqlConnection) {
        when (version) {
            1 -> else__2.default__3(
                connection,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            else -> super.migrateSchema(connection)
        }
    }

    override fun migrate(connection: SqliteDb) {
        when (version) {
            0 -> {
                connection.execute(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                connection.execute(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            else -> super.migrate(connection)
        }
    }

}
