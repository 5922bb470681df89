package analytics

/** The app's analytics events: the same object as [EventLogger], reached under this name. */
typealias Analytics = EventLogger
