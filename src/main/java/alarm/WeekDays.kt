/*
 * Stores a weekday selection as a bit mask and counts the days from a calendar date to the next
 * selected day. dayOrder lists Calendar constants Monday first, matching the bit order. toString
 * builds one decoded piece per day in that same order. Because mask is a var in a data class,
 * equals and hashCode change whenever it changes.
 */
package alarm

import android.icu.util.Calendar
import app.flags.isFlagSet
import app.proxy.StringDecoder

/**
 * 周几闹钟
 */
data class WeekDays(var mask: Int) {
    companion object {
        @JvmField
        val dayOrder = intArrayOf(
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
        )
    }

    /** The selected weekdays, Monday in bit 0. */
    val selectedDays: Int
        get() = mask

    /** Days from [calendar]'s day to the next selected one (0: that day), or -1 if none is selected. */
    fun daysUntil(calendar: Calendar): Int = nextDayIndex(calendar)

    /**
     * The +5 shift maps DAY_OF_WEEK (Sunday 1 to Saturday 7) so Monday is 0 and Sunday 6. Example:
     * Friday (6) gives 4; with only bit 0 set, i=3 hits (4+3)%7=0, so the result is 3 days to
     * Monday.
     */
    fun nextDayIndex(calendar: Calendar): Int {
        // Monday becomes index 0
        val todayIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        for (i in 0..6) {
            if (isFlagSet((todayIndex + i) % 7, mask)) {
                return i
            }
        }
        // Reached only when no position passes the check, as with mask 0.
        return -1
    }

    /**
     * Seven appends, Monday first, each choosing between two decoded pieces by whether that day's
     * bit is set.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(if (isFlagSet(0, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(if (isFlagSet(1, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(if (isFlagSet(2, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(if (isFlagSet(3, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(if (isFlagSet(4, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(if (isFlagSet(5, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(if (isFlagSet(6, mask)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return sb.toString()
    }
}
