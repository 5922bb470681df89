package subtitle

/** Cues shown together, with their start time and duration in microseconds. */
typealias CueGroup = androidx.media3.extractor.text.CuesWithTiming
