/*
 * Shows the history empty state, setting the lowest bit of flags first: for example, 0b110 becomes
 * 0b111 before switch__2.protected__3.
 */
package app.anim.transition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.ui.screens.ComposeScreenUtils

internal class SlotFlagSetter(private val flags: Int) : (Composer, Int) -> Unit {
    // 核心实现：执行复合函数的UI构建逻辑
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        ComposeScreenUtils.HistoryEmptyState(
            `$composer`,
            switch__2.protected__3(flags or 0b1)
        )
    }
}
