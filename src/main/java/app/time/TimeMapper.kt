package app.time

/** Maps a time value to another time base. */
interface TimeMapper {
    fun convert(value: Long): Long
}
