package uievent

/** The alarm setting saved the alarm. */
object AlarmSaved
