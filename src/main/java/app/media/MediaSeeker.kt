package app.media

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Seeks in an Ogg stream (media3's OggSeeker, package-private in the library). */
interface MediaSeeker {
    fun read(input: ExtractorInput): Long

    fun createPositionMap(): SeekMap

    fun startSeek(position: Long)
}
