package imagetransform

import android.graphics.Bitmap

/**
 * A Bitmap transformation identified by its cache key.
 *
 */
abstract class BitmapTransformation{
    /**
     * Used as a cache key
     *
     */
    abstract fun cacheKey(): String

    /**
     * Returns the transformed bitmap.
     *
     */
    abstract fun transform(input: Bitmap): Bitmap

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapTransformation) return false

        return cacheKey() == other.cacheKey()
    }

    final override fun hashCode(): Int {
        return cacheKey().hashCode()
    }

    final override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=${cacheKey()})"
    }
}
