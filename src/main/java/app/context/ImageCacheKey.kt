/*
 * Key under which two image requests match when they share an equal keyer, the keyer judges their
 * data equal, and their options are equal. hashCode mixes the same three parts, so equal keys hash
 * alike.
 */
package app.context

import app.work.model.Marker
import coil3.compose.EqualityDelegate

internal class ImageCacheKey(
    val data: Any?,
    val keyer: EqualityDelegate,
    val options: Marker
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ImageCacheKey) {
            val keyer1 = keyer
            val keyer2 = other.keyer
            if (keyer1 == keyer2 && keyer.equals(data, other.data)) {
                val options1 = options
                if (options1 == other.options) return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (((keyer.hashCode() * 31) + keyer.hashCode(data)) * 31) + options.hashCode()
    }
}
