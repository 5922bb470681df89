package app.compose.state

import alarm.WeekDays
import model.StreamSpec

/**
 * One saved alarm as the scheduler, the notifications and the alarm screens read it, built from
 * the stored row ([StreamSpec]: hour in width, minute in height, title in url, remark in path,
 * role in bitrate, weekday mask in channels, minutes added in mode).
 * Note: [minutes] holds the hour of day and [seconds] the minute, as the callers use them.
 */
class Timecode(spec: StreamSpec) {
    val id: Long = spec.id
    val minutes: Int = spec.width
    val seconds: Int = spec.height
    val title: String = spec.url
    val artist: String? = spec.path
    /** The role whose avatar and image the alarm shows. */
    val taskId: Int = spec.bitrate
    val handle: WeekDays = WeekDays(spec.channels)
    val durationSec: Int = spec.mode
    /** Whether the alarm is switched on: on schedules its next ring, off cancels it. */
    val isLiked: Boolean = spec.enabled
    val addedAt: Long = spec.expiry

    /** The role looked up for the alarm's list entry. */
    val flags: Int
        get() = taskId

    /** The alarm id the alarm screen opens with. */
    val trackNumber: Long
        get() = id

    /** Time of day as hh:mm. */
    val formatted: String
        get() = String.format(java.util.Locale.ROOT, "%02d:%02d", minutes, seconds)

    override fun toString(): String = "Timecode(id=$id, time=$formatted, days=${handle.mask}, on=$isLiked)"
}
