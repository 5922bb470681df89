package tx3g

import subtitle.MediaSubtitleParser

/** Parses 3GPP timed text (tx3g); [initializationData] holds the sample description. */
class Tx3gParser(initializationData: List<ByteArray>) :
    MediaSubtitleParser(androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData))
