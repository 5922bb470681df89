package app.io.stream

import okio.ByteString

/**
 * A growable buffer of bytes: written at its end, read and skipped from its front. [size] is the
 * number of bytes it holds.
 */
class ByteSink {
    private var data = ByteArray(64)
    private var start = 0

    @JvmField
    var size: Long = 0L

    private fun ensure(extra: Int) {
        val end = start + size.toInt()
        if (end + extra <= data.size) return
        val needed = size.toInt() + extra
        val target = if (needed <= data.size) data else ByteArray(maxOf(needed, data.size * 2))
        System.arraycopy(data, start, target, 0, size.toInt())
        data = target
        start = 0
    }

    fun writeByte(b: Int): ByteSink {
        ensure(1)
        data[start + size.toInt()] = b.toByte()
        size++
        return this
    }

    fun write(bytes: ByteArray): ByteSink {
        ensure(bytes.size)
        System.arraycopy(bytes, 0, data, start + size.toInt(), bytes.size)
        size += bytes.size
        return this
    }

    fun write(bytes: ByteString): ByteSink = write(bytes.toByteArray())

    fun writeUtf8(text: String): ByteSink = write(text.toByteArray(Charsets.UTF_8))

    /** The byte at [pos] from the front, without removing it. */
    fun getByte(pos: Long): Byte {
        if (pos < 0 || pos >= size) throw IndexOutOfBoundsException("$pos / $size")
        return data[start + pos.toInt()]
    }

    /** The first index of [b] in [fromIndex, toIndex), or -1. */
    fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long {
        var i = maxOf(fromIndex, 0L)
        val end = minOf(toIndex, size)
        while (i < end) {
            if (data[start + i.toInt()] == b) return i
            i++
        }
        return -1L
    }

    /** Whether the bytes at [offset] are those of [bytes]. */
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean {
        if (offset < 0 || offset + bytes.size > size) return false
        for (i in 0 until bytes.size) {
            if (data[start + offset.toInt() + i] != bytes[i]) return false
        }
        return true
    }

    fun readByte(): Byte {
        val b = getByte(0)
        skip(1)
        return b
    }

    /** Moves up to [byteCount] bytes from the front into [sink]; -1 when this buffer is empty. */
    fun read(sink: ByteSink, byteCount: Long): Long {
        if (size == 0L) return -1L
        val count = minOf(byteCount, size).toInt()
        sink.ensure(count)
        System.arraycopy(data, start, sink.data, sink.start + sink.size.toInt(), count)
        sink.size += count
        skip(count.toLong())
        return count.toLong()
    }

    /** Drops [byteCount] bytes from the front. */
    fun skip(byteCount: Long) {
        if (byteCount > size) throw java.io.EOFException()
        start += byteCount.toInt()
        size -= byteCount
        if (size == 0L) start = 0
    }
}
