/*
 * Renders one row of a lazy list. It takes the holder at the fixed index, asks that holder's
 * pagingItems for the entry at the row position and, when an entry exists, shows it through
 * ChatScreenKt.ChatScreen. A remembered ActionRunner built from the handler and the entry serves
 * as the click action. A composable lambda wrapping the entry supplies the content.
 */
package app.anim.transition

import E7.final__2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import animation.ComposeLambda
import app.chat.model.ChatEntry
import app.chat.ui.ActionRunner
import app.core.ChatItemHolder
import app.vector.ComposableLambda
import app.vector.ComposableLambdaFactory
import com.me.aichat.ui.history.HistoryEventHandler
import kotlin.Unit

class LazyItemContent(
    val items: List<ChatItemHolder>,
    val index: Int,
    val callback: HistoryEventHandler
) : final__2<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, idx: Int, composer: Composer, int: Int) {
        // Mark the item index as changed or unchanged unless the caller already did.
        val dirty = if ((int and 0x70) == 0) {
            // When the caller set no bits in 0x70, this adds 32 if the composer reports idx as
            // changed and 16 if not. For example, int = 0 with an unchanged idx gives dirty = 16.
            int or (if (composer.changed(idx)) 32 else 16)
        } else {
            int
        }
        // The row is skipped only when dirty masked by 0x2d1 equals exactly 144 and the composer
        // is skipping. For dirty = 16 the masked value is 16, so the row is composed.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // getOrNull stops an index past the end of items from throwing. A missing holder, a
            // null pagingItems or a null entry all lead to nothing being rendered.
            val itemHolder = items.getOrNull(index)
            val item: ChatEntry? = itemHolder?.pagingItems?.for__3(idx)
            if (item != null) {
                composer.startReplaceGroup(1901614576)
                // Remembered click action, recreated when the handler or the entry changes.
                val invalid = composer.changedInstance(callback) or composer.changedInstance(item)
                var runner = composer.rememberedValue()
                // Composer.Empty means no value has been stored yet. A changed handler instance or
                // entry instance also rebuilds the runner, so the click acts on the current pair.
                if (invalid || runner === Composer.Empty) {
                    runner = ActionRunner(
                        3,
                        callback,
                        item
                    )
                    composer.updateRememberedValue(runner)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = runner as Function0<Unit>
                // Closes the replace group opened around the remembered runner, pairing it with
                // startReplaceGroup above.
                composer.endReplaceGroup()
                val content: ComposableLambda = ComposableLambdaFactory.composableLambda(
                    261074760,
                    ComposeLambda(
                        item,
                        1
                    ),
                    composer
                )
                ChatScreenKt.ChatScreen(
                    item.itemId,
                    item.configKey,
                    item.injectionType,
                    item.configValue,
                    item.senderId,
                    onClick,
                    content,
                    composer,
                    12582918
                )
            }
        }
    }
}
