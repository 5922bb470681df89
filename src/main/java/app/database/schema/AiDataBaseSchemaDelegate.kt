/*
 * Describes and checks a three-table Room schema for the owning AiDataBase_Impl. Two overrides run
 * fixed batches of decoded statements on a connection. Two others hook invalidation tracking and
 * FTS trigger cleanup into the connection lifecycle. createSnapshot builds an expected TableInfo
 * for each table in turn, reads the live one with TableInfo.read on databaseOf(connection), and
 * returns a failing ValidationResult at the first mismatch. Every SQL string, table name and
 * column name comes from StringDecoder.decode at its call site, so none of them is readable in
 * this source.
 */
package app.database.schema

import androidx.room.util.dropFtsSyncTriggers
import app.layout.OrientationHelper
import app.proxy.StringDecoder
import app.sqlite.SqlConnection
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import com.me.aichat.repository.room.database.AiDataBase_Impl

/**
 * Subclasses OrientationHelper, passing the constant 3 and two decoded strings to its constructor.
 * Every override receives a SqlConnection, and the held AiDataBase_Impl is read only by
 * onScrollDelta.
 */
class AiDataBaseSchemaDelegate(val database: AiDataBase_Impl) : OrientationHelper(
    3,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
) {
    /**
     * Runs five decoded statements on the connection strictly in the written order. If one execute
     * call throws, the later ones never run, so a statement that depends on an earlier one must
     * stay after it.
     */
    override fun dispatchLayout(connection: SqlConnection) {
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Runs three decoded statements in the written order. An exception from any execute call skips
     * the statements after it.
     */
    override fun onMeasure(connection: SqlConnection) {
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        connection.execute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun layoutChildren(connection: SqlConnection) {
    }

    /**
     * Passes the database obtained from this connection to the held AiDataBase_Impl so it can set
     * up its invalidation tracker.
     */
    override fun onScrollDelta(connection: SqlConnection) {
        database.initInvalidationTracker(databaseOf(connection))
    }

    override fun onRestore(connection: SqlConnection) {
    }

    /**
     * Uses Room's dropFtsSyncTriggers to drop the FTS content-sync triggers from the database for
     * this connection. When no such triggers exist, nothing is dropped.
     */
    override fun onSave(connection: SqlConnection) {
        dropFtsSyncTriggers(databaseOf(connection))
    }

    /**
     * Validates the live schema one table at a time, always in the order written. Each table gets
     * an expected TableInfo and is compared with what TableInfo.read returns. The method returns
     * invalid at the first mismatch, so a broken first table hides the state of the other two. It
     * returns valid with a null message only after all three tables match.
     */
    override fun createSnapshot(
        connection: SqlConnection
    ): RoomOpenHelper.ValidationResult {
        // Holds the expected columns of the first table, keyed by decoded name, and gets eleven
        // entries. LinkedHashMap keeps insertion order, which shows in the TableInfo text of a
        // failure message, while map equality ignores that order.
        val _columnsSearchItemEntity: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        // The TableInfo.Column arguments are name, declared type, notNull, primary key position,
        // default value, and a final marker that is 1 for every column here. This column is
        // notNull with no default, and position 1 makes it the only primary key column of the
        // table, since every other column passes 0.
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true, 1, null, 1
            )
        )
        // Position 0 keeps this column out of the primary key. It is notNull and expects a decoded
        // default value, the same pattern most columns below follow.
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        // This column and the next are the only nullable columns in the first table (notNull
        // false). Neither has a default value.
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false, 0, null, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false, 0, null, 1
            )
        )
        // Back to notNull, but with a null default, unlike the neighbouring notNull columns that
        // carry decoded defaults.
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true, 0, null, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        // The first table is expected to have no foreign keys and no indices, so both sets stay
        // empty.
        val _foreignKeysSearchItemEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSearchItemEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
        // TableInfo.equals compares the table name as well as the columns, foreign keys and
        // indices. The decoded name here must therefore name the same table as the one read from
        // the database below.
        val _infoSearchItemEntity: TableInfo = TableInfo(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            _columnsSearchItemEntity,
            _foreignKeysSearchItemEntity,
            _indicesSearchItemEntity
        )
        // Reads the live shape of the named table from the database for this connection, for
        // comparison with the expected TableInfo above.
        val _existingSearchItemEntity: TableInfo =
            TableInfo.read(
                databaseOf(connection),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        // On a mismatch the method stops here, and the second and third tables are never read.
        if (!_infoSearchItemEntity.equals(_existingSearchItemEntity)) {
            // Builds the message by string concatenation: decoded text, the expected TableInfo,
            // more decoded text, then the found TableInfo. Each TableInfo is converted with
            // toString.
            return RoomOpenHelper.ValidationResult(
                false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _infoSearchItemEntity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existingSearchItemEntity
            )
        }
        // Expected columns of the second table: seven entries, all notNull, with the first one as
        // the only primary key column.
        val _columnsSettingsEntity: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true, 1, null, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        // One of two columns in the second table with no default value; the other is the sixth
        // entry. The remaining non-key columns expect decoded defaults.
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true, 0, null, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true, 0, null, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        // As with the first table, no foreign keys or indices are expected.
        val _foreignKeysSettingsEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSettingsEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSettingsEntity: TableInfo = TableInfo(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            _columnsSettingsEntity,
            _foreignKeysSettingsEntity,
            _indicesSettingsEntity
        )
        // Reads the live second table, using a separately decoded name that must match the
        // expected TableInfo's name for equality to hold.
        val _existingSettingsEntity: TableInfo =
            TableInfo.read(
                databaseOf(connection),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        // Same early exit as the first table. The third table is checked only when both earlier
        // tables match.
        if (!_infoSettingsEntity.equals(_existingSettingsEntity)) {
            return RoomOpenHelper.ValidationResult(
                false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _infoSettingsEntity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existingSettingsEntity
            )
        }
        // Expected columns of the third table: thirteen entries, every one notNull. The first is
        // the only primary key column and has no default, while each of the other twelve expects a
        // decoded default.
        val _columnsChatItemEntity: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        // Primary key position 1 and a null default. Every later column in this table passes
        // position 0.
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true, 1, null, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), TableInfo.Column(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
            )
        )
        // The third table is also expected to have no foreign keys and no indices.
        val _foreignKeysChatItemEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesChatItemEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoChatItemEntity: TableInfo = TableInfo(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            _columnsChatItemEntity,
            _foreignKeysChatItemEntity,
            _indicesChatItemEntity
        )
        // Reads the live third table from the database for this connection.
        val _existingChatItemEntity: TableInfo = TableInfo.read(
            databaseOf(connection), StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // This comparison decides the overall result, because any mismatch in the first two tables
        // has already returned. A match here yields a valid result with a null message.
        return if (!_infoChatItemEntity.equals(_existingChatItemEntity)) {
            RoomOpenHelper.ValidationResult(
                false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _infoChatItemEntity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existingChatItemEntity
            )
        } else RoomOpenHelper.ValidationResult(
            true,
            null
        )
    }
}
