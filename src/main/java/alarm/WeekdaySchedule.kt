package alarm

/** Weekday order of the repeat mask (Monday first), as WeekDays numbers it. */
object WeekdaySchedule {
    @JvmField
    val DAY_ORDER: List<Int> = WeekDays.dayOrder.toList()
}
