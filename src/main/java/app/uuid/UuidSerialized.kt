/*
 * Acts as a Java serialization proxy for Uuid. writeExternal writes the two 64-bit halves, most
 * significant first, and readExternal reads them back in that order. After that, readResolve
 * replaces the proxy with an actual Uuid.
 */
package app.uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
internal class UuidSerialized : Externalizable {

    @JvmField
    var mostSigBits: Long = 0

    @JvmField
    var leastSigBits: Long = 0

    private fun readResolve(): Any {
        // The object has been set as per serialized data, convert it to UUID
        return if (mostSigBits == 0L && leastSigBits == 0L) Uuid.NIL
        else Uuid.fromLongs(mostSigBits, leastSigBits)
    }

    /**
     * The reads must stay in the same order as the writes in writeExternal, or the two halves come
     * back swapped.
     */
    override fun readExternal(input: ObjectInput) {
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSigBits)
        output.writeLong(leastSigBits)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
