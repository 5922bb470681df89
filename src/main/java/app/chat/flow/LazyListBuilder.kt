/*
 * Builds the lazy list content for a paged chat feed. It registers one item per paged entry, takes
 * keys and content types from the paging library's itemKey and itemContentType helpers, and draws
 * each row with a LazyItemRenderer. Every constructor argument is passed unchanged to that
 * renderer.
 */
package app.chat.flow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.blur.Controller
import app.chat.model.ChatEntry2
import app.state.UiState
import app.chat.ui.MultiCaseAction

class LazyListBuilder(val items: LazyPagingItems<ChatEntry2>, val spacing: Float, val state: UiState, val listScope: Controller, val contentProvider: Function1<Any?, Any?>, val
keyProvider: Function1<Any?, Any?>, val itemProvider: Function1<Any?, Any?>, val placeholderProvider: Function1<Any?, Any?>, val
spanProvider: Function1<Any?, Any?>, val contentTypeProvider: Function1<Any?, Any?>, val initialContent: Function0<Any?>, val footerContent: Function1<Any?, Any?>) :
    Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The count is read on every invocation, so the list grows as the paging source loads more
        // entries.
        val pagedItemAccessor = items.itemCount
        // Keys and content types are derived from the paged entries
        val action = MultiCaseAction(8)
        // itemKey turns action into an index-to-key function and supplies a placeholder key for
        // indexes that are not yet loaded.
        val pagedItemAccessor2 = items.itemKey(action)
        val action2 = MultiCaseAction(9)
        val pagedItemAccessor3 = items.itemContentType(action2)
        val lazyItemRenderer = LazyItemRenderer(items,spacing,state,listScope,contentProvider,keyProvider,itemProvider,placeholderProvider,spanProvider,contentTypeProvider,initialContent,footerContent)
        // The renderer is wrapped by b.for__2 under a fixed key and passed as the content for each
        // row.
        p1.items(pagedItemAccessor,pagedItemAccessor2,pagedItemAccessor3,b.for__2(933450562,lazyItemRenderer,true))
    }
}
