/*
 * Draws the page entry that pagerState.catch__3() selects from items, choosing between two
 * modifier chains by index. Index 0 builds a chain without padding. Every other index adds a 10 dp
 * end padding and a different extends_.else__2.if__4 argument (40 instead of 20). Both chains end
 * in a background with the same colour constant and go to throw__2.if__4 with the same composer
 * and flag 0.
 */
package app.anim.transition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.K_2
import androidx.compose.material3.m_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.S_2
import m.interface__2
import pager.try__2

internal class PagerItemContent(
    private val pagerState: try__2,
    private val index: Int
) : (List<m_2>, Composer, Int) -> Unit {
    // 核心实现：执行复合函数的UI构建逻辑
    override fun invoke(items: List<m_2>, `$composer`: Composer, `$changed`: Int) {
        val modifier = g.final__2.for__3
        when (index) {
            0 -> {
                // getOrNull turns an out-of-range position into null, so with 3 items and a
                // position of 5 nothing is drawn. An empty list likewise draws nothing.
                val defaultSibling = items.getOrNull(pagerState.catch__3())
                if (defaultSibling != null) {
                    val defaultPinned = n_2.if__4
                    // The selected item is passed into the modifier chain through
                    // androidx.compose.animation.case_ with flag 6, then wrapped twice with 1.0f
                    // before the background.
                    androidx.compose.foundation.layout.throw__2.if__4(
                        g.if__2.case__2(
                            (K_2.case__2(
                                    K_2.for__3(
                                        g.if__2.for__3(modifier, S_2.if__4, androidx.compose.animation.case_(defaultSibling, 6)),
                                        1.0f
                                    ),
                                    1.0f
                                )).background(interface__2.try__3(4288302591L), extends_.else__2.if__4(20)),
                            1.0f
                        ),
                        `$composer`,
                        0
                    )
                }
            }
            else -> {
                val defaultSibling = items.getOrNull(pagerState.catch__3())
                if (defaultSibling != null) {
                    val defaultPinned = n_2.if__4
                    // This differs from the index-0 branch only in the end padding applied before
                    // W2.throws__2.extends__3 and in the second background argument.
                    androidx.compose.foundation.layout.throw__2.if__4(
                        g.if__2.case__2(
                            (W2.throws__2.extends__3(
                                    (K_2.for__3(
                                            g.if__2.for__3(modifier, S_2.if__4, androidx.compose.animation.case_(defaultSibling, 6)),
                                            1.0f
                                        )).padding(end = 10.dp),
                                    extends_.else__2.if__4(40)
                                )).background(interface__2.try__3(4288302591L), interface__2.if__4),
                            1.0f
                        ),
                        `$composer`,
                        0
                    )
                }
            }
        }
    }
}
