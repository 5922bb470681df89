package ads

/** The splash injects the fragment component's StatsHelper under this name. */
typealias AdPresenter = app.ads3.StatsHelper
