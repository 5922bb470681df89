package media

import subtitle.CueGroup

/** Receives the cue groups a subtitle parser emits. */
typealias ResultConsumer = androidx.media3.common.util.Consumer<CueGroup>
