package uievent

/** The alarm setting deleted the alarm. */
object AlarmDeleted
