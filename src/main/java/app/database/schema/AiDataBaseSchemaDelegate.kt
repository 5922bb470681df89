package app.database.schema

import app.input.ViewFinder
import app.layout.OrientationHelper
import app.proxy.StringDecoder
import app.sqlite.SqlConnection
import androidx.room.volatile__2
import androidx.room.util.case_
import androidx.room.util.this__2
import androidx.work.continue__2
import androidx.work.impl.model.else__2
import com.me.aichat.repository.room.database.AiDataBase_Impl

class AiDataBaseSchemaDelegate(val database: AiDataBase_Impl) : OrientationHelper(
    3,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
) {
    override fun dispatchLayout(connection: SqlConnection) {
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onMeasure(connection: SqlConnection) {
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else__2.default__3(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun layoutChildren(connection: SqlConnection) {
    }

    override fun onScrollDelta(connection: SqlConnection) {
        database.createAllTables(connection)
    }

    override fun onRestore(connection: SqlConnection) {
    }

    override fun onSave(connection: SqlConnection) {
        ViewFinder.clearTables(connection)
    }

    override fun createSnapshot(
        connection: SqlConnection
    ): volatile__2 {
        val _columnsSearchItemEntity: MutableMap<String, case_> =
            LinkedHashMap()
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                1, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, false, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, false, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSearchItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        val _foreignKeysSearchItemEntity: MutableSet<String> = LinkedHashSet()
        val _indicesSearchItemEntity: MutableSet<String> = LinkedHashSet()
        val _infoSearchItemEntity: this__2 = this__2(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            _columnsSearchItemEntity,
            _foreignKeysSearchItemEntity,
            _indicesSearchItemEntity
        )
        val _existingSearchItemEntity: this__2 =
            continue__2.a(
                connection,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        if (!_infoSearchItemEntity.equals(_existingSearchItemEntity)) {
            return volatile__2(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _infoSearchItemEntity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existingSearchItemEntity, false
            )
        }
        val _columnsSettingsEntity: MutableMap<String, case_> =
            LinkedHashMap()
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                1, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true, 1
            )
        )
        _columnsSettingsEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        val _foreignKeysSettingsEntity: MutableSet<String> = LinkedHashSet()
        val _indicesSettingsEntity: MutableSet<String> = LinkedHashSet()
        val _infoSettingsEntity: this__2 = this__2(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            _columnsSettingsEntity,
            _foreignKeysSettingsEntity,
            _indicesSettingsEntity
        )
        val _existingSettingsEntity: this__2 =
            continue__2.a(
                connection,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        if (!_infoSettingsEntity.equals(_existingSettingsEntity)) {
            return volatile__2(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _infoSettingsEntity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existingSettingsEntity, false
            )
        }
        val _columnsChatItemEntity: MutableMap<String, case_> =
            LinkedHashMap()
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                1, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        _columnsChatItemEntity.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), case_(
                0, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1
            )
        )
        val _foreignKeysChatItemEntity: MutableSet<String> = LinkedHashSet()
        val _indicesChatItemEntity: MutableSet<String> = LinkedHashSet()
        val _infoChatItemEntity: this__2 = this__2(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            _columnsChatItemEntity,
            _foreignKeysChatItemEntity,
            _indicesChatItemEntity
        )
        val _existingChatItemEntity: this__2 = continue__2.a(
            connection, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        return if (!_infoChatItemEntity.equals(_existingChatItemEntity)) {
            volatile__2(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _infoChatItemEntity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existingChatItemEntity, false
            )
        } else volatile__2(
            null,
            true
        )
    }
}
