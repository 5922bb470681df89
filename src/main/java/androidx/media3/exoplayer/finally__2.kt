package androidx.media3.exoplayer

/** media3 ExoPlayerImpl's component listener (library-internal): its player, whose value it hands on. */
class finally__2(@JvmField val super__3: Player) {
    /** The player (ExoPlayerImpl, library-internal) as far as the listener reads it. */
    class Player(@JvmField var implements__3: androidx.media3.common.extends__2)
}
