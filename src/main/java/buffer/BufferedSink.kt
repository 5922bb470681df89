package buffer

import app.io.stream.ByteSink

/** A [ByteSink] to write into, with the size of the chunks it is written in. */
class BufferedSink(
    @JvmField val sink: ByteSink,
    @JvmField val bufferSize: Int,
)
