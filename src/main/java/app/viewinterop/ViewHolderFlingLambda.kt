/*
 * Suspending callable that forwards a velocity to viewHolder.super__3.if__4, swapping the argument
 * order when reverse is set.
 */
package app.viewinterop

import androidx.compose.ui.viewinterop.AndroidViewHolder

class ViewHolderFlingLambda(
    @JvmField val reverse: Boolean,
    @JvmField val viewHolder: AndroidViewHolder,
    @JvmField val velocity: Long
) {
    suspend operator fun invoke(scope: Any?) {
        if (!reverse) {
            // Without reverse, 0L goes first and velocity second. The reverse branch below swaps
            // the two. The scope parameter is never read.
            viewHolder.super__3.if__4(0L, velocity)
        } else {
            viewHolder.super__3.if__4(velocity, 0L)
        }
    }
}
