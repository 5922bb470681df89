/*
 * Stores the arguments for one of two LayoutDelegate composables and replays them when it is
 * called with a composer. mode picks the target, and the incoming flags are ignored in favour of
 * the stored changed value with its low bit set.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier

class LayoutDelegateLambda(
    @JvmField val modifier: Modifier,
    @JvmField val delayMillis: Long,
    @JvmField val reducedMotion: Boolean,
    @JvmField val startOffset: Long,
    @JvmField val endOffset: Long,
    @JvmField val onEnd: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = switch__2.protected__3(changed or 1)
        // Only mode 0 selects AnimatedPanel; every other value, negatives included, goes to
        // AnimatedSwitch with the same arguments.
        when (mode) {
            0 -> LayoutDelegate.AnimatedPanel(
                modifier, delayMillis, reducedMotion, startOffset, endOffset, onEnd, composer, changedFlags
            )
            else -> LayoutDelegate.AnimatedSwitch(
                modifier, delayMillis, reducedMotion, startOffset, endOffset, onEnd, composer, changedFlags
            )
        }
    }
}
