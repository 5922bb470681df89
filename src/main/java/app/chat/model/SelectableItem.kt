/*
 * Holds an indexed, titled list of role items with Compose states seeded from the title and items.
 * Equality, hashing and the text form read only the constructor values, not the states.
 */
package app.chat.model

import androidx.compose.runtime.switch__2
import app.proxy.StringDecoder
import model.RoleItem

class SelectableItem(val index: Int, val items: List<RoleItem>?, val title: String) {
    init {
        // A state is created for the index but not kept
        androidx.compose.runtime.mutableStateOf(index)
    }

    /**
     * Later writes to these states leave equals and hashCode unchanged, since both read the
     * constructor values.
     */
    val titleState = androidx.compose.runtime.mutableStateOf(title)
    val itemsState = androidx.compose.runtime.mutableStateOf(items)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectableItem) {
            return false
        }
        if (index != other.index) {
            return false
        }
        if (title != other.title) {
            return false
        }
        // A null items list equals only another null list.
        if (items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using multiplier 31. With index 2,
        // the index term is 2*31*31 = 1922.
        val result = (index.hashCode() * 31 + title.hashCode()) * 31
        // A null items list contributes 0.
        return result + (items?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Interleaves decoded labels with index, title and items, and closes with ')'.
        return StringBuilder()
            .append(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            .append(index)
            .append(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            .append(title)
            .append(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            .append(items)
            .append(')')
            .toString()
    }
}
