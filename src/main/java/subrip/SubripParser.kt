package subrip

import subtitle.MediaSubtitleParser

/** Parses SubRip (.srt) subtitles. */
class SubripParser : MediaSubtitleParser(androidx.media3.extractor.text.subrip.SubripParser())
