/*
 * Keeps every argument of one HistoryList call so the list can be drawn again by invoking this
 * object with a Composer. Each invocation repeats the call with the same kept values.
 */
package com.me.aichat.ui.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import components.HistoryList
import androidx.compose.ui.Modifier

// Restart lambda that recomposes the history list with refreshed changed flags.
class HistoryContentLambda(
    private val state: Modifier,
    private val items: List<Any?>,
    private val expanded: Boolean,
    private val selectedIndex: Int,
    private val onClick: HistoryAction,
    private val onLongClick: HistoryAction,
    private val onDelete: HistoryAction,
    private val onEdit: HistoryAction,
    private val onShare: HistoryAction,
    private val onSelect: HistoryEventHandler,
    private val onRename: HistoryEventHandler,
    private val flags: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Only the first flags word has its lowest bit set before updateChangedFlags normalizes
        // it. The second word is normalized unchanged. Both go to HistoryList as its last two
        // arguments.
        val changedFlags = updateChangedFlags(flags or 1)
        val changedFlagsOther = updateChangedFlags(changed)
        HistoryList(
            state,
            items,
            expanded,
            selectedIndex,
            onClick,
            onLongClick,
            onDelete,
            onEdit,
            onShare,
            onSelect,
            onRename,
            composer,
            changedFlags,
            changedFlagsOther
        )
    }
}
