package state

/** The ringing alarm was closed (stopped or put off). */
object AlarmDismissed
