/*
 * Stores the arguments of a CollapsibleCard call so the call can be re-invoked later with any
 * composer.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.slots.CardSlot

class ContentRenderer(
    val renderer: Modifier,
    val startValue: Float,
    val endValue: Float,
    val content: () -> Unit,
    val modifier: CardSlot,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; stored flags with bit 1 set go through
        // updateChangedFlags instead.
        CollapsibleCard(
            renderer,
            startValue,
            endValue,
            content,
            modifier,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
