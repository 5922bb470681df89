/*
 * Renders one row of a paged chat list inside a lazy item scope. It looks up the paged entry at
 * the given index and picks a composable by the entry's concrete type. Each one runs in its own
 * replaceable group and gets the spacing, UI state, Controller and provider callbacks held as
 * fields. LazyListBuilder creates it and wraps it as the per-row content of LazyListScope.items.
 */
package app.chat.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.blur.Controller
import app.chat.compose.ApplyModifier
import app.chat.db.CursorUtil
import app.chat.model.ChatEntry2
import app.chat.model.ChatRequest
import app.chat.model.IdKey
import app.chat.model.MessageBatch
import app.chat.model.MessageDivider
import app.chat.model.MessageStub
import app.chat.model.MessageSummary
import app.chat.model.TextMessage
import app.chat.model.TextValue
import app.state.UiState
import app.chat.ui.FramedPanel
import app.chat.ui.MessageInputField
import app.chat.ui.WarningCard
import androidx.compose.ui.Modifier

class LazyItemRenderer(val items: LazyPagingItems<ChatEntry2>, val spacing: Float, val state: UiState, val listScope: Controller, val contentProvider: Function1<Any?, Any?>, val
keyProvider: Function1<Any?, Any?>, val itemProvider: Function1<Any?, Any?>, val placeholderProvider: Function1<Any?, Any?>, val
spanProvider: Function1<Any?, Any?>, val contentTypeProvider: Function1<Any?, Any?>, val initialContent: Function0<Any?>, val footerContent: Function1<Any?, Any?>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * p2 is the row index and p4 the caller's changed mask; this method only reads the index bits
     * and the skip bits of that mask.
     */
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var newFlags = p4
        // Bits 0x70 hold the index's change state; zero means unknown, so the composer is asked
        // and 0x20 (changed) or 0x10 (same) is recorded.
        if (p4 and 0x70 == 0)
            newFlags = newFlags or (if ((p3 as Composer).changed(p2)) 0x20 else 0x10)

        // Skip when the index is unchanged and the composer allows skipping
        if (newFlags and 0x2d1 == 0x90 && p3.skipping)
            // Worked case: newFlags 0x90 masked by 0x2d1 stays 0x90, so the row is skipped; a
            // changed index (0x20 instead of 0x10) gives 0x80, and a forced call adds 0x01 to give
            // 0x91, so neither case skips.
            p3.skipToGroupEnd()
        else {
            // A placeholder (null) entry renders nothing; otherwise dispatch on the entry type
            val entry = items.get(p2) as ChatEntry2?
            if (entry != null) {
                // Each type opens a group with its own key, so an index whose entry changes type
                // has its old group replaced rather than reused.
                if (entry is MessageSummary) {
                    (p3 as Composer).startReplaceableGroup(-1387735931)
                    // MessageSummary rows are the only ones given the key, item, placeholder and
                    // span providers.
                    MessageInputField(null, spacing, entry, state, listScope, contentProvider, keyProvider, itemProvider, placeholderProvider, spanProvider, p3, 0x36db0000)
                    p3.while__3(false)
                    // Returning ends the checks, so the first type that matches decides what is
                    // drawn.
                    return
                } else if (entry is IdKey) {
                    (p3 as Composer).startReplaceableGroup(-1387068439)
                    // IdKey rows receive only the entry, with no spacing, state or providers.
                    ApplyModifier(entry, null, p3, 0)
                    p3.while__3(false)
                    return
                } else if (entry is MessageBatch) {
                    (p3 as Composer).startReplaceableGroup(-1386918182)
                    // Only MessageBatch rows receive contentTypeProvider.
                    CursorUtil.renderBatch(null, entry, state, listScope, contentTypeProvider, p3, 24640)
                    p3.while__3(false)
                    return
                } else if (entry is TextMessage) {
                    (p3 as Composer).startReplaceableGroup(-1386534278)
                    // initialContent is passed only to TextMessage rows.
                    WarningCard(null, spacing, entry as TextMessage, state, listScope, initialContent, contentProvider, p3, 1769472)
                    p3.while__3(false)
                    return
                } else if (entry is ChatRequest) {
                    (p3 as Composer).startReplaceableGroup(-1386044850)
                    // footerContent reaches only ChatRequest rows.
                    androidx.constraintlayout.compose.if__2.case__2(null, spacing, entry as ChatRequest, state, listScope, footerContent, contentProvider, p3, 1769472)
                    p3.while__3(false)
                    return
                } else if (entry is TextValue) {
                    (p3 as Composer).startReplaceableGroup(-1385535458)
                    // TextValue rows get the Modifier companion as their modifier and no spacing.
                    androidx.work.continue__2.const__3(Modifier, entry, state, p3, 6)
                    p3.while__3(false)
                    return
                } else if (entry is MessageStub) {
                    (p3 as Composer).startReplaceableGroup(-1385222017)
                    // FramedPanel takes the Controller before the UI state, the reverse of the
                    // order used by the other branches.
                    FramedPanel(Modifier, spacing, entry, listScope, state, p3, 6)
                    p3.while__3(false)
                    return
                } else if (entry is MessageDivider) {
                    (p3 as Composer).startReplaceableGroup(-1384797131)
                    // MessageDivider entries draw nothing: their group is opened and left without
                    // content.
                    p3.while__3(false)
                } else {
                    (p3 as Composer).startReplaceableGroup(232328889)
                    p3.while__3(false)
                    // Any other non-null entry type opens an empty group and then fails, and the
                    // exception propagates out of composition.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
