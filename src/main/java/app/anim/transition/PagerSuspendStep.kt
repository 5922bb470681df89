package app.anim.transition

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pager.implements__2
import pager.try__2

/**
 * Coroutine body that moves the pager to the given page.
 */
internal class PagerSuspendStep(
    private val pagerState: try__2,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            implements__2.goto__3(pagerState, index, continuation)
        }
    }
}
