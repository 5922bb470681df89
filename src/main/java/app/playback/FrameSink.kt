package app.playback

/** Where the samples of one track go ([TrackSource.createFamily]). */
interface FrameSink
