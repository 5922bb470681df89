package datetime

import app.datetime.currentDate
import app.datetime.formatDate

/** Today's date, formatted as app.datetime formats dates. */
fun currentDateStr(): String = currentDate()

/** This time (milliseconds since the epoch) as a date string. */
fun Long.timestampMillisToDateStr(): String = formatDate(this)
