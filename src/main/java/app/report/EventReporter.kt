package app.report

import analytics.EventLogger

/** Reports an app event (to the app's event log). */
object EventReporter {
    @JvmStatic
    fun report(name: String, value: Any?) {
        EventLogger.log(name, value)
    }
}
