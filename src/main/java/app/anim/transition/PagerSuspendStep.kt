@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.anim.transition

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

/**
 * Coroutine body that moves the pager to the given page.
 */
internal class PagerSuspendStep(
    private val pagerState: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
