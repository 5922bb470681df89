/*
 * Pairs an ImageVector with configuration flags. Equality and hashing use both fields, so two
 * entries match only when both the vector and the flags are equal.
 */
package ui.resources.cache

internal class ImageVectorEntry(
    val imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    val configFlags: Int,
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorEntry) return false

        if (imageVector != other.imageVector) return false
        if (configFlags != other.configFlags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        // Uses the usual 31-multiplier combination. For a vector hash of 2 and flags of 4, the
        // result is 31 * 2 + 4 = 66.
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
