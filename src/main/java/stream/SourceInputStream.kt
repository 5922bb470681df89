package stream

import java.io.InputStream
import okio.BufferedSource

/** An [InputStream] reading from [source]; [kind] 1 reads the source as it stands. */
class SourceInputStream(private val source: BufferedSource, val kind: Int) : InputStream() {
    override fun read(): Int = if (source.exhausted()) -1 else source.readByte().toInt() and 0xff

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len)

    override fun available(): Int = minOf(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()

    override fun close() = source.close()
}
