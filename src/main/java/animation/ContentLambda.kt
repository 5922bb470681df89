/*
 * Restart lambda that recomposes ContentItem with its captured data, nullable modifier, controller
 * and offsets whenever Compose invokes it with a Composer.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import content.ContentData
import androidx.compose.ui.Modifier
import app.dispatch.Controller

class ContentLambda(
    val data: ContentData,
    val modifier: Modifier?,
    val controller: Controller?,
    val startOffset: Int?,
    val endOffset: Int?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags get bit 0 set before conversion; defaultFlags pass through and the
        // changed parameter is ignored.
        val updatedFlags = switch__2.protected__3(changedFlags or 1)
        ContentItem(
            data,
            modifier,
            controller,
            startOffset,
            endOffset,
            composer,
            updatedFlags,
            defaultFlags
        )
    }
}
