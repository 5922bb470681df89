package subtitle

import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import media.ResultConsumer

/** A [SubtitleParser] that hands the work to media3's parser of the same format. */
open class MediaSubtitleParser(
    private val parser: androidx.media3.extractor.text.SubtitleParser,
) : SubtitleParser {
    override fun parseWebVtt(data: ByteArray, offset: Int, length: Int, callback: ResultConsumer) =
        parser.parse(data, offset, length, OutputOptions.allCues(), callback)

    override fun flushBytes() = parser.reset()
}
