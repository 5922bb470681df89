/*
 * Adapts two different sinks to the OutputStream API, choosing by mode on every call, since the
 * delegate is held as Any and cast only when used, so a wrong delegate type fails with
 * ClassCastException at first use.
 */
package app.io.stream

import app.tracking.BufferWriter
import java.io.IOException
import java.io.OutputStream

// Mode 0 writes into a ChatTypeSwitchMap; any other mode forwards to a BufferWriter.
class ForwardingOutputStream(val delegate: Any, val mode: Int) : OutputStream() {

    private fun resetBuffer() {
    }

    override fun write(b: Int) {
        // Other modes have no single-byte path, so the low 8 bits go through the array overload as
        // a one-byte array.
        when (mode) {
            0 -> (delegate as ChatTypeSwitchMap).writeByte(b)
            else -> write(byteArrayOf(b.toByte()), 0, 1)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        // BufferWriter takes the offset before the array, unlike OutputStream's order.
        when (mode) {
            0 -> (delegate as ChatTypeSwitchMap).write(b, off, len)
            else -> (delegate as BufferWriter).write(off, b, len)
        }
    }

    private fun releaseResources() {
    }

    @Throws(IOException::class)
    override fun close() {
        when (mode) {
            0 -> Unit
            else -> super.close()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        when (mode) {
            0 -> Unit
            else -> super.flush()
        }
    }

    override fun toString(): String = when (mode) {
        0 -> (delegate as ChatTypeSwitchMap).toString() + ".outputStream()"
        else -> super.toString()
    }
}
