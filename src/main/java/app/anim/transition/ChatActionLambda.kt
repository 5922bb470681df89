/*
 * Renders the top bar of a history screen as a composable callback: invoke reads its second
 * argument as a visibility flag and picks one of two bars.
 */
package app.anim.transition

import app.cache.ComposeHelpers
import com.me.aichat.ui.history.HistoryAction

class ChatActionLambda(
    val onItemClick: HistoryAction,
    val onDismiss: Function0<*>,
    val onItemLongClick: HistoryAction,
    val onSecondaryAction: HistoryAction,
    val itemIndex: Int
) : E7.final__2 {
    override fun invoke(
        animatedVisibility: Any?,
        isActionBarVisible: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        val visible = isActionBarVisible as Boolean
        val composerArg = composer as androidx.compose.runtime.Composer
        val modifierCompanion = g.final__2.for__3
        // When visible, the selection bar gets onItemClick, onDismiss, onItemLongClick and a slot
        // built from SubscriptionComposablesKt(itemIndex); otherwise the title bar gets only
        // onSecondaryAction. Each branch has its own group key, so the composer replaces the
        // content when the flag flips.
        if (visible) {
            val composerImpl = composerArg as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-1175435480)
            val composable: b.for__2 = b.this__2.try__3(-1536778077, SubscriptionComposablesKt(itemIndex), composerImpl)
            val onDismiss = this.onDismiss
            val onLongClick = this.onItemLongClick
            ComposeHelpers.SelectionActionBar(modifierCompanion, onItemClick, composable, onDismiss, onLongClick, composerImpl, 390)
            composerImpl.endReplaceableGroup()
        } else {
            val composerImpl = composerArg as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-1174795175)
            ComposeHelpers.HistoryTitleBar(modifierCompanion, onSecondaryAction, composerImpl, 6)
            composerImpl.endReplaceableGroup()
        }
        return Unit
    }
}
