/*
 * Holds a name and two packed Long values as a lookup key; equals compares the name exactly and
 * each packed value through its own helper, while hashCode and toString work from the same three
 * fields.
 */
package animation

import app.proxy.StringDecoder
import app.units.PackedUnit
import app.values.PackedValues

class CacheKey(
    val name: String,
    val packedFirst: Long,
    val packedSecond: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return name == other.name
        && PackedUnit.sameValue(packedFirst, other.packedFirst)
        && PackedValues.sameNumber(packedSecond, other.packedSecond)
    }

    override fun hashCode(): Int {
        // Combines with multiplier 31: ((name hash × 31) + first hash) × 31 + second hash.
        var h = name.hashCode() * 31
        h = (h + packedFirst.hashCode()) * 31
        return packedSecond.hashCode() + h
    }

    override fun toString(): String {
        val b = StringBuilder()
        b.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        b.append(name)
        b.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        b.append(PackedUnit.format(packedFirst))
        b.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        b.append(PackedValues.format(packedSecond))
        b.append(")")
        return b.toString()
    }
}
