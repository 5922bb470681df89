package tracking

/** The target that the role screen's events are logged to: the app's log ([logging.Logger2]). */
typealias Tracker = logging.Logger2
