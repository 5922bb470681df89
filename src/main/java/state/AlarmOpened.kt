package state

/** The ringing alarm was opened: go to the chat of the role [value]. */
data class AlarmOpened(val value: Int)
