package app.ads3

import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.media3.extractor.text.pgs.PgsParser
import media.ResultConsumer
import subtitle.SubtitleParser

/**
 * Parses bitmap subtitles: PGS (made with a kind) through media3's parser, or VobSub (made with
 * the track's initialization data, its palette and size), which media3 1.4.1 has no parser for.
 */
class BitmapSubtitleParser private constructor(
    private val parser: androidx.media3.extractor.text.SubtitleParser?,
    @JvmField val initializationData: List<ByteArray>,
) : SubtitleParser {
    constructor(initializationData: List<ByteArray>) : this(null, initializationData)

    constructor(kind: Int) : this(PgsParser(), emptyList())

    override fun parseWebVtt(data: ByteArray, offset: Int, length: Int, callback: ResultConsumer) {
        val parser = parser ?: throw UnsupportedOperationException("VobSub subtitles are not supported")
        parser.parse(data, offset, length, OutputOptions.allCues(), callback)
    }

    override fun flushBytes() {
        parser?.reset()
    }
}
