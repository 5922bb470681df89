package geometry

/** A scroll or drag delta, packed as two floats: x in the high 32 bits, y in the low 32 bits. */
class ScrollEvent(@JvmField val packedValue: Long) {
    companion object {
        /** The sum of two packed deltas, component by component. */
        @JvmStatic
        fun merge(first: Long, second: Long): Long {
            val x = Float.fromBits((first ushr 32).toInt()) + Float.fromBits((second ushr 32).toInt())
            val y = Float.fromBits(first.toInt()) + Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
