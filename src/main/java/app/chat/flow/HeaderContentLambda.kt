/*
 * Captures the arguments of one SubscriptionButtons call so that only this part of the composition
 * has to rerun. invoke ignores the Int it receives and builds its flags from the stored changed
 * mask.
 */
package app.chat.flow

import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import app.blur.Controller
import app.cache.ComposeHelpers
import app.state.UiState
import androidx.compose.ui.Modifier

// Restarts SubscriptionButtons with the captured arguments on recomposition
class HeaderContentLambda(val owner: Modifier, val spacing: Float, val listState: strictfp__2, val items: Controller, val theme: UiState, val pagingItems: LazyPagingItems<*>, val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 forces the rerun, so SubscriptionButtons recomposes even if spacing, list
        // state and paging items look unchanged.
        val changedFlags = updateChangedFlags(changed or 1)
        ComposeHelpers.SubscriptionButtons(owner, spacing, listState, items, theme, pagingItems, p1, changedFlags)
    }
}
