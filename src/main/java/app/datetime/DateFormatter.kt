/*
 * Turns epoch-millisecond timestamps into locale-aware display strings. getLocale resolves the
 * language saved in CacheStore and falls back to the device default, and both formatting methods
 * convert the timestamp to the system time zone first. formatRelative uses a coarser localized
 * date style the further back the timestamp lies in calendar terms, while formatDateTime always
 * uses the short localized date-time style.
 */
package app.datetime

import androidx.work.impl.model.else__2
import app.settings.CacheStore
import com.me.aichat.Hilt_MyApplication
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

class DateFormatter(val context: Hilt_MyApplication) {

    fun getLocale(): Locale {
        val languageTag = CacheStore.instance.getLanguage(context)
        // If the lookup of the stored tag yields null, the device's default locale is used
        // instead.
        return else__2.private__3(languageTag) ?: Locale.getDefault()
    }

    fun formatRelative(timestamp: Long): String {
        val locale = getLocale()
        val dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timestamp),
                ZoneId.systemDefault())

        val isYearChange = LocalDateTime.now().year
                .let { currentYear -> currentYear > dateTime.year }
        // Each flag also absorbs the coarser one, so isDayChange is true whenever the month or
        // year differs. For example, a timestamp from March of the current year, formatted in May,
        // sets isMonthChange.
        val isMonthChange = LocalDateTime.now().monthValue
                .let { currentMonth ->
                    currentMonth > dateTime.monthValue &&
                            LocalDateTime.now().year == dateTime.year
                } || isYearChange
        val isDayChange = LocalDateTime.now().dayOfMonth
                .let { currentDay ->
                    currentDay > dateTime.dayOfMonth &&
                            LocalDateTime.now().monthValue == dateTime.monthValue
                } || isMonthChange
        // The branches run from coarsest to finest, so an earlier year gets the LONG style even
        // though the other flags are true too. A timestamp from the same day falls through to the
        // time-only formatter.
        val formatter = when {
            isYearChange -> DateTimeFormatterBuilder()
                    .appendLocalized(FormatStyle.LONG, null)
                    .toFormatter(locale)
            isMonthChange -> DateTimeFormatterBuilder()
                    .appendLocalized(FormatStyle.MEDIUM, null)
                    .toFormatter(locale)
            isDayChange -> DateTimeFormatterBuilder()
                    .appendLocalized(FormatStyle.SHORT, null)
                    .toFormatter(locale)
            else -> timeFormatter.withLocale(locale)
    }
        return formatter.format(dateTime)
    }

    fun formatDateTime(timestamp: Long): String {
        val dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timestamp),
                ZoneId.systemDefault())
        val locale = getLocale()
        return dateTimeFormatter.withLocale(locale).format(dateTime)
    }

    /**
     * Built once per instance. withLocale returns a new formatter, so these shared fields are
     * never changed by the calls above.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
}
