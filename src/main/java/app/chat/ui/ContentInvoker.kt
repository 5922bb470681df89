/*
 * Keeps the arguments of one CursorUtil.renderContent call so that call can be made again with the
 * composer passed in at restart time.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.blur.Controller
import androidx.compose.ui.Modifier
import app.cursor.CursorUtil
import app.state.UiState

class ContentInvoker(
    val modifier: Modifier,
    val state: UiState,
    val tag: String,
    val durationMillis: Long,
    val composer: Controller,
    val onChange: (Any?) -> Unit,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs the content with the captured arguments when the scope restarts.
    override fun invoke(runtimeComposer: Composer, changed: Int) {
        // Before flags is handed to switch__2.protected__3, its lowest bit is set. The other
        // arguments are passed exactly as captured.
        CursorUtil.renderContent(
            modifier,
            state,
            tag,
            durationMillis,
            composer,
            onChange,
            runtimeComposer,
            switch__2.protected__3(flags or 0x1),
        )
    }
}
