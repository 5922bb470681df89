/*
 * Fills a lazy scope for one page, picking its shape by kind. Kind 0 treats scope as a
 * LazyListScope. It adds one item per paging entry of items[index], keyed and typed by
 * ItemLambdas, and then a header driven by the State held in context. Any other kind treats scope
 * as a staggered grid. Its entries come from the SelectableItem's title state, and three providers
 * over that same list feed one interval.
 */
package app.anim.transition

import alarm.ActionHandler
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.chat.model.ChatItemHolder
import app.chat.model.SelectableItem
import app.lambdas.ItemLambdas
import com.me.aichat.ui.history.HistoryEventHandler
import com.me.aichat.ui.role.`PullRefreshNestedKt$Pager$2$invoke$lambda$5$$inlined$itemsIndexed$default$1`
import com.me.aichat.ui.role.`PullRefreshNestedKt$Pager$2$invoke$lambda$5$$inlined$itemsIndexed$default$2`
import com.me.aichat.ui.role.`PullRefreshNestedKt$Pager$2$invoke$lambda$5$$inlined$itemsIndexed$default$4`

internal class PagerItemsBuilder(
    private val items: List<*>,
    private val index: Int,
    private val historyScope: s7.new__2,
    private val context: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val stickyHeaderScope = scope as LazyListScope
                val pagerState = historyScope as HistoryEventHandler
                val sticky = context as State<Any?>
                // count falls back to 0 when index is out of range or the holder has no paging
                // items.
                val item = items.getOrNull(index) as ChatItemHolder?
                val count = item?.pagingItems?.itemCount ?: 0
                // This line needs items[index] to be a non-null ChatItemHolder, or it throws
                // before any item is added.
                val pagingItems = (items[index] as ChatItemHolder).pagingItems
                val key = androidx.paging.compose.if__2(ItemLambdas(14), pagingItems, 0)
                val contentType = ItemLambdas(15)
                val itemContent = HistoryItemContent(items, index, pagerState)
                stickyHeaderScope.items(count, key, contentType, b.for__2(-1470454864, itemContent, true))
                val headerContent = HistoryHeaderContent(sticky, 0)
                // The header call is made after the items call, on the same scope.
                LazyListScope.import__3(stickyHeaderScope, b.for__2(-428498265, headerContent, true))
            }
            else -> {
                val gridScope = scope as androidx.compose.foundation.lazy.staggeredgrid.try__2
                val tab = historyScope as ActionHandler
                // The local shadows the field, so this.context is cast to an Android Context here.
                val context = this.context as Context
                // A null title value gives an empty list, and so a size of 0 for the interval.
                val entities = ((items[index] as SelectableItem).titleState.value as List<*>?) ?: emptyList<Any?>()
                val contentType = O7.finally__2(7)
                val size = entities.size
                val typeProvider = `PullRefreshNestedKt$Pager$2$invoke$lambda$5$$inlined$itemsIndexed$default$1`(contentType, entities)
                val listProvider = `PullRefreshNestedKt$Pager$2$invoke$lambda$5$$inlined$itemsIndexed$default$2`(entities)
                val itemContent = `PullRefreshNestedKt$Pager$2$invoke$lambda$5$$inlined$itemsIndexed$default$4`(entities, tab, context)
                val content = b.for__2(284833944, itemContent, true)
                val interval = androidx.compose.foundation.lazy.staggeredgrid.new__2(typeProvider, listProvider, content)
                // size and interval both come from entities, so the count and the providers always
                // describe the same list.
                gridScope.for__3.if__4(size, interval)
            }
        }
    }
}
