package subtitle

import media.ResultConsumer

/** Parses subtitle data into cue groups. */
interface SubtitleParser {
    /** Parses [length] bytes of [data] from [offset], passing each cue group to [callback]. */
    fun parseWebVtt(data: ByteArray, offset: Int, length: Int, callback: ResultConsumer)

    /** Clears what the parser holds between inputs. */
    fun flushBytes() {}
}
