/*
 * Maps a value according to mode: most modes split a packed 64-bit value into two 32-bit ints,
 * pass one half through transform and repack it, while the last mode builds a read snapshot with a
 * freshly taken id.
 */
package androidx.compose.animation

import snapshot.IdSet
import snapshot.ReadSnapshot
import snapshot.SnapshotGlobals
import unit.PackedOffset
import unit.PackedSize
import app.startup.BuilderUtils

// [mode] picks how the argument is mapped; modes 0-5 rewrite one half of a packed pair of ints.
class LongMappingLambda(
    val mode: Int,
    val transform: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Modes 0 and 1 behave alike, as do 2 and 4 and 3 and 5; in modes 0 to 5 an argument of
     * another type, or a transform result that is not a Number, fails with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.mode) {
            0 -> {
                arg as PackedSize
                val raw = arg.packedValue
                // The mask keeps the low 32 bits, and shr 32 then toInt recovers the high half
                // exactly; for 0x0000000A00000014 high is 10 and low is 20.
                val low = (raw and 4294967295L).toInt()
                val high = (raw shr 32).toInt()
                val mappedLow = (this.transform(low) as Number).toInt().toLong()
                // The mask stops a negative mapped value from sign-extending into the high half:
                // with high 10 and a mapped low of -1 the result keeps 10 above and 0xFFFFFFFF
                // below.
                val rebuilt = (high.toLong() shl 32) or (mappedLow and 4294967295L)
                return PackedSize(rebuilt)
            }

            1 -> {
                arg as PackedSize
                val raw = arg.packedValue
                val low = (raw and 4294967295L).toInt()
                val high = (raw shr 32).toInt()
                val mappedLow = (this.transform(low) as Number).toInt().toLong()
                val rebuilt = (high.toLong() shl 32) or (mappedLow and 4294967295L)
                return PackedSize(rebuilt)
            }

            2 -> {
                arg as PackedSize
                val raw = arg.packedValue
                val high = (raw shr 32).toInt()
                val mappedHigh = (this.transform(high) as Number).toInt().toLong()
                // These modes keep only the mapped high half and zero the low half, returning an
                // offset rather than a size.
                val rebuilt = (mappedHigh shl 32) or (0L and 4294967295L)
                return PackedOffset(rebuilt)
            }

            3 -> {
                arg as PackedSize
                val raw = arg.packedValue
                val low = (raw and 4294967295L).toInt()
                val mapped = (this.transform(low) as Number).toInt().toLong()
                val rebuilt = (0L shl 32) or (mapped and 4294967295L)
                return PackedOffset(rebuilt)
            }

            4 -> {
                arg as PackedSize
                val raw = arg.packedValue
                val high = (raw shr 32).toInt()
                val mappedHigh = (this.transform(high) as Number).toInt().toLong()
                val rebuilt = (mappedHigh shl 32) or (0L and 4294967295L)
                return PackedOffset(rebuilt)
            }

            5 -> {
                arg as PackedSize
                val raw = arg.packedValue
                val low = (raw and 4294967295L).toInt()
                val mapped = (this.transform(low) as Number).toInt().toLong()
                val rebuilt = (0L shl 32) or (mapped and 4294967295L)
                return PackedOffset(rebuilt)
            }

            6 -> {
                BuilderUtils.requireNull(arg)
                throw NullPointerException()
            }

            7 -> {
                return this.transform(arg) as androidx.lifecycle.s_2
            }

            else -> {
                arg as IdSet
                // The id is read and incremented under the global lock, so concurrent callers
                // never receive the same id.
                val id = synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.nextId++
                }
                return ReadSnapshot(id, arg, this.transform)
            }
        }
    }
}
