package app.playback

/** Receives the tracks an extractor finds: one [FrameSink] per track, then the end of tracks, then its [Event]. */
interface TrackSource {
    fun createFamily(index: Int, flags: Int): FrameSink

    fun reset()

    fun registerCallback(event: Event)
}
