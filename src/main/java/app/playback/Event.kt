package app.playback

/** What a [TrackSource] is told once its tracks are known (its seek information). */
interface Event
