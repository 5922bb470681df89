package metrics

import subtitle.MediaSubtitleParser

/** Parses SSA/ASS subtitles; [initializationData] holds the format's header. */
class SsaParser(initializationData: List<ByteArray>) :
    MediaSubtitleParser(androidx.media3.extractor.text.ssa.SsaParser(initializationData))
