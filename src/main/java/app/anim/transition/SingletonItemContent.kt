/*
 * Shows the history empty state with flag 0b110, ignoring the visibility scope and $changed; as an
 * object, one instance serves every call site.
 */
package app.anim.transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.ui.screens.ComposeScreenUtils

internal object SingletonItemContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    // 核心实现：执行复合函数的UI构建逻辑
    override fun invoke(
        data: AnimatedVisibilityScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        ComposeScreenUtils.HistoryEmptyState(
            `$composer`,
            0b110
        )
    }
}
