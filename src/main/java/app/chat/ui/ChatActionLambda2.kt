// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.if__2
import app.blur.Controller
import app.chat.model.ChatRequest
import app.chat.model.TextMessage
import app.state.UiState
import androidx.compose.ui.Modifier
import app.utils.ViewHelpers
import app.widget.ComposableLambda
import com.me.aichat.dataclass.chat.ChatType

/**
 * Restart lambda shared by the chat composables; [kind] selects which one is
 * re-invoked with the captured arguments and the updated $changed flags.
 */
class ChatActionLambda2(
    val modifier: Modifier,
    val force: Float,
    val message: Any?,
    val action: UiState,
    val model: Controller,
    val callback: Any?,
    val dispatcher: Function<*>,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 1 and takes dispatcher before callback, the order if__2.case__2 expects. Named
     * arguments route each one into its matching primary slot, so message already holds a
     * ChatRequest when branch 1 casts it.
     */
    constructor(
        modifier: Modifier,
        force: Float,
        message: ChatRequest,
        action: UiState,
        model: Controller,
        dispatcher: Function1<*, *>,
        callback: Function1<*, *>,
        flags: Int,
    ) : this(modifier, force, message, action, model, callback, dispatcher, flags, 1)

    /**
     * The incoming changed value is not used. Every branch instead passes the flags captured at
     * construction, with bit 0 set by "or 1" and then run through updateChangedFlags, so the
     * re-invoked composable gets the same argument state as the call that created this lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch casts the stored Any? and Function fields back to that composable's
        // parameter types, so a kind paired with fields of other types fails with a cast exception
        // at recomposition.
        when (kind) {
            0 -> ComposeHelpers.SelectionActionBar(
                modifier,
                force,
                message as TextMessage,
                action,
                model,
                callback as Function0<*>,
                dispatcher as Function1<*, *>,
                composer,
                updateChangedFlags(flags or 1),
            )
            1 -> if__2.case__2(
                modifier,
                force,
                message as ChatRequest,
                action,
                model,
                dispatcher as Function1<*, *>,
                callback as Function1<*, *>,
                composer,
                updateChangedFlags(flags or 1),
            )
            else -> ViewHelpers.Content(
                modifier,
                force,
                message as ChatType,
                action,
                model,
                callback as Uri?,
                dispatcher as ComposableLambda,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}
