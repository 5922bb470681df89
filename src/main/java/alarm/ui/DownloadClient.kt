package alarm.ui

/** A click action of the model-list tab's top bar (a [MenuAction]). */
typealias DownloadClient = () -> Any
