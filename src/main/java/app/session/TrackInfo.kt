package app.session

import androidx.media3.common.TrackGroup

/** media3 DefaultTrackSelector's info on one track of a group (library-internal): where it is and how it is supported. */
class TrackInfo(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val support: Int,
)
