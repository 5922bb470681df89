/*
 * Works as a composable content callback that calls ChatScreen again with the arguments it
 * captured. The stored fields reach ChatScreen under other parameter names. The changed argument
 * passed to invoke is never read; the change flags come only from the stored flags and mask.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import state.UiState

class ContentLambda(
    @JvmField val scope: Modifier,
    @JvmField val duration: Long,
    @JvmField val spec: UiState,
    @JvmField val count: Int,
    @JvmField val minWidth: Int?,
    @JvmField val maxWidth: Int?,
    @JvmField val onClick: (Any?) -> Unit,
    @JvmField val onLongClick: (Any?) -> Unit,
    @JvmField val onDrag: (Any?) -> Unit,
    @JvmField val onRelease: (Any?) -> Unit,
    @JvmField val onCancel: (Any?) -> Unit,
    @JvmField val flags: Int,
    @JvmField val mask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit is always set before the flags are updated, whatever the stored flags held;
        // for example, flags 0 becomes 1.
        val resolvedChanged = updateChangedFlags(flags or 0x1)
        val resolvedDefault = updateChangedFlags(mask)
        // Fields map by position, not by name: duration goes to containerBackgroundColor, and
        // onClick goes to onStepChange.
        ChatScreen(
            modifier = scope,
            containerBackgroundColor = duration,
            chatState = spec,
            cursorForegroundColor = count,
            userId = minWidth,
            syllableIndex = maxWidth,
            onStepChange = onClick,
            onRetry = onLongClick,
            onDrag = onDrag,
            onRelease = onRelease,
            onCancel = onCancel,
            composer = composer,
            changed = resolvedChanged,
            synchronized = resolvedDefault,
        )
    }
}
