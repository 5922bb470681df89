/*
 * Top-level helpers that read the system clock, or a given timestamp, through an ICU Calendar.
 * They either format it with a pattern obtained from StringDecoder under the default locale or
 * pull out the minute or hour field. randomSuffix derives a short token from the clock.
 * DateTimeUtils forwards to each helper unchanged.
 */
package app.datetime

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import app.proxy.StringDecoder
import com.me.aichat.common.RandomTokenGenerator
import java.util.Date
import java.util.Locale

fun currentDate(): String {
    val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    val instant: Calendar = Calendar.getInstance()
    instant.timeInMillis = System.currentTimeMillis()
    return formatter.format(instant.time)
}

fun currentDateTime(): String {
    val timestamp = System.currentTimeMillis()
    val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    return formatter.format(calendar.time)
}

fun formatDate(timestamp: Long): String {
    val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    return formatter.format(calendar.time)
}

fun currentMinute(): Int {
    val timestamp = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.time = Date(timestamp)
    return calendar.get(Calendar.MINUTE)
}

fun currentHour(): Int {
    val timestamp = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.time = Date(timestamp)
    // HOUR_OF_DAY gives the 24-hour value, 0 to 23, unlike Calendar.HOUR, which gives 0 to 11.
    return calendar[Calendar.HOUR_OF_DAY]
}

fun randomSuffix(): String {
    val timestamp = System.currentTimeMillis()
    val fullTimestamp = timestamp.toString()
    // Current millisecond timestamps have 13 digits, so this branch returns the last seven. For
    // example, a timestamp ending in 1234567 yields "1234567", which changes every millisecond and
    // repeats every 10,000,000 ms.
    return if (fullTimestamp.length > 7) {
        fullTimestamp.substring(fullTimestamp.length - 7)
    } else {
        // Too few digits: fall back to seven random characters
        val charPool = (1..7).map {
            // Each character is drawn independently, so repeated letters are possible.
            RandomTokenGenerator.letters.random()
        }.joinToString("") { c -> c.toString() }
        charPool
    }
}

/** The functions of this file, for callers that name them through DateTimeUtils. */
object DateTimeUtils {
    /** Today's date, formatted. */
    fun now(): String = currentDate()

    /**
     * The package-qualified name is required here. Unqualified, the call would resolve to this
     * member and recurse forever; the same holds for the forwarders below.
     */
    fun currentDateTime(): String = app.datetime.currentDateTime()

    fun formatDate(timestamp: Long): String = app.datetime.formatDate(timestamp)

    fun currentMinute(): Int = app.datetime.currentMinute()

    fun currentHour(): Int = app.datetime.currentHour()

    fun randomSuffix(): String = app.datetime.randomSuffix()
}
