/*
 * Wraps a list of ModelInfo as a value whose equality and hash depend only on that list, so two
 * instances holding equal items in the same order compare equal and hash alike.
 */
package app.model

import app.proxy.StringDecoder
import app.startup.BuilderUtils

class ItemList(@JvmField val items: List<ModelInfo>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemList) {
            return false
        }

        val typedOther = other as ItemList
        // List equality compares element by element in order, so a reordered or duplicated entry
        // makes the two lists unequal.
        if (typedOther.items != items) return false
    
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        var builder = StringBuilder()

        // Starts the text with a decoded prefix, then hands the builder, the items and a closing
        // ')' to BuilderUtils.appendList.
        return BuilderUtils.appendList(
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            items,
            ')'
        )
    }
}
