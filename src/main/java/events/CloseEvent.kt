package events

/** The alarm screen's close event under the name its view model emits. */
typealias CloseEvent = state.AlarmDismissed
