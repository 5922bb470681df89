/*
 * Serializes a kotlin.time.Instant as epoch seconds followed by nanoseconds. After
 * deserialization, readResolve replaces this proxy with the Instant those two fields describe.
 */
package app.time.serial

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class InstantSerialProxy : Externalizable {
    @JvmField
    var nanos: Int = 0
    @JvmField
    var seconds: Long = 0

    private companion object {
        private const val serialVersionUID = 0L
    }

    @OptIn(ExperimentalTime::class)
    private fun readResolve(): Any {
        val seconds = this.seconds
        val nanos = this.nanos
        // Builds the Instant from the seconds plus the nanosecond adjustment read back from the
        // stream.
        return Instant.fromEpochSeconds(seconds, nanos)
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // Reads the long, then the int, in the same order writeExternal writes them.
        seconds = input.readLong()
        nanos = input.readInt()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(seconds)
        output.writeInt(nanos)
    }
}
