package events

/** The alarm screen's open-the-chat event under the name its view model emits. */
typealias NavigateEvent = state.AlarmOpened
