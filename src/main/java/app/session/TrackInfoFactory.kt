package app.session

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

/** media3 DefaultTrackSelector's track-info factory (library-internal): one info per track of a group. */
interface TrackInfoFactory {
    fun createTrackInfos(rendererIndex: Int, group: TrackGroup, supports: IntArray): ImmutableList<Any?>
}
