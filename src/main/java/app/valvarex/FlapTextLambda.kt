/*
 * Holds the arguments of one ValvaRex call so it can be run again on recomposition; type carries
 * that call's changed flags.
 */
package app.valvarex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2

/** Recomposes [ValvaRexKt.ValvaRex] with the arguments it was last called with. */
class FlapTextLambda(
    @JvmField val text: String,
    @JvmField val suffix: String,
    @JvmField val size: Float,
    @JvmField val type: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is set on the stored flags before they pass through switch__2.protected__3.
     */
    override fun invoke(composer: Composer, i: Int) {
        ValvaRexKt.ValvaRex(
            text,
            suffix,
            size,
            composer,
            switch__2.protected__3(type or 1)
        )
    }
}
