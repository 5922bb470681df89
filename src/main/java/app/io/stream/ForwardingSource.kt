package app.io.stream

import okio.Timeout

/** A [Source] that hands every call on to [delegate]; subclasses step in where they need to. */
abstract class ForwardingSource(@JvmField val delegate: Source) : Source {
    override fun read(sink: ByteSink, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
