package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.core.Modifier2
import app.slots.CardSlot

class ContentRenderer(
    val renderer: Modifier2,
    val startValue: Float,
    val endValue: Float,
    val content: () -> Unit,
    val modifier: CardSlot,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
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
