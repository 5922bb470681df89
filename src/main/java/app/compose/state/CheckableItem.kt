/*
 * Holds a tagged, counted item whose checked flag lives in a Compose mutable state seeded from the
 * constructor value, so the live flag can change while equals, hashCode and toString keep using
 * the original fields.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.switch__2
import app.proxy.StringDecoder
import app.startup.BuilderUtils

class CheckableItem(val tag: String, val count: Int, val checked: Boolean) {
    /**
     * Typed as Any?, yet isChecked casts the value to Boolean, so only Boolean values may be
     * stored here.
     */
    val state: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(checked)

    /** Whether the item is checked now ([isChecked]). */
    val enabled: Boolean
        get() = isChecked()

    // Equality and hash cover only the constructor values, not the live state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckableItem) return false
        if (checked != other.checked) return false
        if (count != other.count) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        // The flag seeds the hash, e.g. true gives 1231 * 31 = 38161, before count and tag are
        // folded in.
        val result = checked.hashCode() * 31
        val mixed = BuilderUtils.mixHash(count, result, 31)
        return tag.hashCode() + mixed
    }

    fun isChecked(): Boolean = (state as MutableState<Any?>).value as Boolean

    override fun toString(): String = BuilderUtils.closeWith(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(checked)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(count)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        tag,
        ')'
    )
}
