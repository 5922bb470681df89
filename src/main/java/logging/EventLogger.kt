package logging

/** The app's event log under the name the role and alarm view models use (one log: [Logger2]). */
typealias EventLogger = Logger2
