package app.log

/** The app's log (Logger2) under the name the validation listeners use. */
typealias DebugLog = logging.Logger2
