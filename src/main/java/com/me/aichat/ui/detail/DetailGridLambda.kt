/*
 * Fills a lazy grid in three steps, in this order: a header built from RoleDetailContent, a
 * full-line item, then one indexed cell per element of items. Each section's content is wrapped by
 * for__2 with a fixed integer and true before being added, and the first two go through
 * gridScope.import__3 while the cells are appended to the scope's intervals.
 */
package com.me.aichat.ui.detail

import android.content.Context
import androidx.compose.foundation.lazy.grid.default__2
import b.for__2
import com.me.aichat.ui.chat.ComposeLambdaDispatcher
import slots.continue__2

class DetailGridLambda(
    val items: List<Any?>,
    val words: Float,
    val bitmapUrl: Float,
    val subtitle: String,
    val name: String,
    val id: List<String>,
    val iconBytes: Context,
    val onItemClick: ItemClickHandler,
) : Function1<default__2, Unit> {
    override fun invoke(scope: default__2) {
        val layoutDefaults = androidx.compose.foundation.layout.package__2.if__4

        // Header item
        val dispatcher = ComposeLambdaDispatcher(7)
        // The header receives the two floats, the two strings and the string list unchanged.
        val header = RoleDetailContent(words, bitmapUrl, subtitle, name, id)
        val headerContent = for__2(717527589, header, true)
        val gridScope = scope as androidx.compose.foundation.lazy.grid.catch__2
        gridScope.import__3(null, dispatcher, null, headerContent)

        // Full-line item following the header
        var spanCounts = gridScope.case__2
        // The span-count holder is created on first use and stored back on the scope, so later
        // calls reuse the same one.
        if (spanCounts == null) {
            spanCounts = continue__2()
            gridScope.case__2 = spanCounts
        }
        val intervals = gridScope.new__3
        // count is read before the full-line item is added and passed both to spanCounts.new__3
        // and break__2, so both see the same value.
        val count = intervals.throw__3
        spanCounts.new__3(count)
        val lineItem = androidx.compose.foundation.lazy.grid.break__2(count)
        val lineContent = for__2(2045010142, lineItem, true)
        gridScope.import__3(null, androidx.compose.foundation.lazy.grid.this__2.throw__3, null, lineContent)

        // One grid cell per entry of items
        val keyFactory = O7.finally__2(6)
        // The interval added below covers exactly this many cells, one per index; an empty items
        // list adds zero cells.
        val size = items.size
        val key = `DetailViewKt$CollapsingToolbar$2$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$1`(keyFactory, items)
        val contentType = `DetailViewKt$CollapsingToolbar$2$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$3`(items)
        // Each cell's content gets items, the layout value read at the top, the Context and the
        // click handler; keys and content types are built from items alone.
        val itemContent = `DetailViewKt$CollapsingToolbar$2$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$4`(
            items,
            layoutDefaults,
            iconBytes,
            onItemClick
        )
        val itemLambda = for__2(1229287273, itemContent, true)
        intervals.if__4(
            size,
            androidx.compose.foundation.lazy.grid.else__2(
                key,
                androidx.compose.foundation.lazy.grid.catch__2.else__3,
                contentType,
                itemLambda
            )
        )
    }
}
