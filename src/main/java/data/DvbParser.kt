package data

import subtitle.MediaSubtitleParser

/** Parses DVB bitmap subtitles; [initializationData] holds the page ids. */
class DvbParser(initializationData: List<ByteArray>) :
    MediaSubtitleParser(androidx.media3.extractor.text.dvb.DvbParser(initializationData))
