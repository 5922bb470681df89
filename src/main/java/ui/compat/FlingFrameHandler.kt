package ui.compat

/** Told when the animator driving a fling's frames starts, ends or is cancelled. */
interface FlingFrameHandler {
    fun onAnimationStarted()
    fun onAnimationEnded()
    fun onAnimationCanceled()
}
