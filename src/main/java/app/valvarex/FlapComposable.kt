/*
 * Holds the arguments of one FlapDigit call so it can be run again on recomposition; FlapDigit
 * builds one at the end of each call and hands it to its restart scope.
 */
package app.valvarex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import com.me.aichat.common.view.countdown.valvarex.FlapPosition

/** Recomposes [FlapDigit.FlapDigit] with the arguments it was last called with. */
class FlapComposable(
    @JvmField val text: String,
    @JvmField val position: FlapPosition,
    @JvmField val size: Float,
    @JvmField val modifier: Modifier?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is set on the stored changed flags before they pass through switch__2.protected__3,
     * and the stored size goes in as flapHeight.
     */
    override fun invoke(composer: Composer, i: Int) {
        FlapDigit.FlapDigit(
            text,
            position,
            size,
            modifier,
            composer,
            switch__2.protected__3(changed or 1),
            defaultFlags
        )
    }
}
