package observer

/** The chat screens inject the fragment component's StatsHelper under this name. */
typealias ResumeObserver = app.ads3.StatsHelper
