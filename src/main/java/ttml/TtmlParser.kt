package ttml

import subtitle.MediaSubtitleParser

/** Parses TTML subtitles. */
class TtmlParser : MediaSubtitleParser(androidx.media3.extractor.text.ttml.TtmlParser())
