package analytics

/** The app's event tracker: the same object as [EventLogger], reached under this name. */
typealias EventTracker = EventLogger
