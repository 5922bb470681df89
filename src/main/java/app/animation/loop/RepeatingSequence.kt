package app.animation.loop

/** A frame sequence that steps to its next frame on each animator repeat. */
abstract class RepeatingSequence {
    var index = 0
    var dirty = false
    abstract val source: Source

    interface Source {
        val frames: List<*>
    }
}
