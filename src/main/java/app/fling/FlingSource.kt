package app.fling

/** A fling that is finished when its animator ends. */
interface FlingSource {
    fun finish()
}
