/*
 * Runs as an effect that builds an event flow from the chat UI state and feeds each event to a
 * history event handler.
 */
package app.anim.transition

import androidx.compose.runtime.switch__2
import app.flow.CallbackTask
import app.flow.EventCollector
import com.me.aichat.ui.history.HistoryEventHandler
import effect.EffectScope
import kotlinx.coroutines.flow.j0_2
import pager.ChatUiState

class FlowCollectLambda(
  val uiState: ChatUiState,
  val eh: HistoryEventHandler,
) : suspend (EffectScope) -> Unit {
  override suspend fun invoke(scope: EffectScope) {
    // The CallbackTask wraps uiState with tag 16, then is turned into a flow.
    val events = j0_2.const__3(switch__2.continue__3(CallbackTask(uiState, 16)))
    // Suspends while the flow keeps emitting.
    events.collect(EventCollector(eh, 4))
  }
}
