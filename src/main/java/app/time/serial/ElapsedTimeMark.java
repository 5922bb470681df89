/*
 * A Comparable TimeMark declaring durationSince, which takes another ElapsedTimeMark and returns a
 * long.
 */
package app.time.serial;

import kotlin.time.TimeMark;

public interface ElapsedTimeMark extends TimeMark, Comparable {
    long durationSince(ElapsedTimeMark other);
}
