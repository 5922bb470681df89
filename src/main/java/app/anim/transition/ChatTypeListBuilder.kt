/*
 * Lays out one row per chat type, in list order, within a single composable body. For each entry
 * it sizes a modifier from spacing and a fixed height, and keeps a per-index click callback in the
 * composer's slots. It then builds a row node from a measure policy, the composer's local map and
 * that modifier. Inside the row it renders the entry through ViewFinder.chatTypeItem with its
 * selection flag.
 */
package app.anim.transition

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.H_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.w_2
import app.input.ViewFinder
import app.proxy.StringDecoder
import app.ui.node.NodeUpdates
import com.me.aichat.dataclass.chat.ChatType

internal class ChatTypeListBuilder(
    private val chatTypes: List<ChatType>,
    private val spacing: Float,
    private val onClick: (Int) -> Unit,
    private val isSelected: (Int) -> Boolean,
) : (Composer, Int) -> Unit {
    // 核心实现：执行复合函数的UI构建逻辑
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // When $changed masked with 0b1011 equals 0b10 and the composer is skipping, all rows are
        // left as they were: 0b10 can skip, while 0b11 (masked 0b11) always rebuilds.
        if ((`$changed` and 0b1011) == 0b10 && (`$composer` as Composer).skipping) {
            (`$composer` as Composer).skipToGroupEnd()
        } else {
            // An empty chatTypes list emits no rows.
            chatTypes.forEachIndexed { index, chatType ->
                val modifier = g.final__2.for__3
                // spacing is read as dp, so 80f gives an item 80 dp wide and 34 dp tall.
                val itemModifier = g.if__2.case__2(modifier.width(spacing.dp).height(34.dp), 2.0f)
                val composer = `$composer` as Composer

                // Remembered click handler bound to this item's index
                composer.l(-1008188801)
                // The non-short-circuit or runs both checks on every pass. The callback is rebuilt
                // only when either check returns true or the slot still holds Composer.Empty.
                val invalid = composer.goto__3(onClick) or composer.case__2(index)
                var clickAction = composer.synchronized__3()
                if (invalid || clickAction === Composer.Empty) {
                    // Tapping the entry at position 2 calls onClick(2).
                    clickAction = IndexedCallback(index, 0, onClick)
                    composer.w(clickAction)
                }
                composer.while__3(false)
                val clickableModifier = androidx.work.continue__2.j(itemModifier, clickAction as Function0<*>, composer)

                // Row layout node holding the item
                val verticalAlignment = g.new__2.default__3
                val arrangement = androidx.compose.foundation.layout.catch__2.case__2
                StringDecoder.Decode(byteArrayOf(), byteArrayOf())
                val measurePolicy: H_2 = F_2.if__4(arrangement, verticalAlignment, composer, 54)
                StringDecoder.Decode(byteArrayOf(), byteArrayOf())
                val compositeKeyHash = composer.d
                val localMap: w_2 = composer.final__3()
                val materialized = g.if__2.try__3(composer, clickableModifier)
                val factory = B.class_.for__3
                StringDecoder.Decode(byteArrayOf(), byteArrayOf())
                composer.p()
                if (composer.c) {
                    composer.const__3(factory)
                } else {
                    composer.z()
                }
                switch__2.abstract__3(composer, measurePolicy, B.class_.else__3)
                switch__2.abstract__3(composer, localMap, B.class_.case__2)
                val setCompositeKeyHash = B.class_.goto__3
                // The hash update runs only on the composer.c path or when the stored slot value
                // differs from compositeKeyHash.
                if (composer.c || composer.synchronized__3() != compositeKeyHash) {
                    NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                switch__2.abstract__3(composer, materialized, B.class_.try__3)
                StringDecoder.Decode(byteArrayOf(), byteArrayOf())
                // The inner item gets modifier through the same 2.0f call, not the sized modifier
                // that carries the click. isSelected(index) is asked again on every pass.
                ViewFinder.chatTypeItem(
                    g.if__2.case__2(modifier, 2.0f),
                    chatType,
                    isSelected(index),
                    composer,
                    6
                )
                composer.while__3(true)
            }
        }
    }
}
