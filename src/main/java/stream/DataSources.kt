package stream

import okio.BufferedSource
import okio.Source
import okio.buffer

object DataSources {
    /** [source] read through a buffer. */
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
