/*
 * Serves as a composable content lambda that takes a modifier, a composer and a change bitmask. It
 * first works out whether the modifier changed and skips the whole body when nothing changed and
 * skipping is allowed. Otherwise it remembers an ActionRunner built from onChange and
 * animationSpec and passes it with the modifier to continue__2.j. The result goes to if__2.if__4
 * together with fields read from animationSpec and the current value of colorState.
 */
package app.chat.ui

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.if__2
import androidx.work.continue__2
import app.chat.model.ChatRequest
import app.chat.model.MessageStub
import androidx.compose.ui.Modifier
import app.functions.TripleFunction
import app.graphics.Alpha
import app.state.UiState

class AnimatedContentLambda(
    val onChange: (MessageStub?) -> Unit,
    val animationSpec: ChatRequest,
    val state: UiState,
    val onDismiss: (Any?) -> Unit,
    val colorState: State<Any?>,
) : TripleFunction<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, runtimeComposer: Composer, changed: Int) {
        val composer = runtimeComposer as Composer
        // When bits 0xE of changed are zero, the caller has not said whether the modifier changed,
        // so the composer is asked: it adds 4 if the modifier changed and 2 if it did not.
        val outerChanged = if ((changed and 0xE) == 0) {
            changed or if (composer.changed(modifier)) 4 else 2
        } else {
            changed
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((outerChanged and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(2040125651)
        val invalidContent = composer.changed(onChange) or composer.changed(animationSpec)
        val rememberedContent = composer.rememberedValue()
        // The action is rebuilt when onChange or animationSpec differs from the last composition,
        // or on the first run, when the slot still holds Composer.Empty. Otherwise the stored
        // instance is reused.
        val openMedia = if (invalidContent || rememberedContent === Composer.Empty) {
            ActionRunner(0, onChange, animationSpec).also(composer::w)
        } else {
            rememberedContent
        }
        val openAttachment = openMedia as () -> Unit
        composer.endReplaceableGroup()
        val clickableModifier = continue__2.j(modifier, openAttachment, composer)
        val targetOwner: Uri = animationSpec.target.text
        // colorState must currently hold an Alpha, or this cast throws a ClassCastException.
        val targetOwnerColor = (colorState.value as Alpha).color
        if__2.if__4(
            clickableModifier,
            animationSpec.timestamp,
            targetOwner,
            state,
            animationSpec.prompt,
            targetOwnerColor,
            animationSpec.streaming,
            animationSpec.enabled,
            onDismiss,
            composer,
            0x200,
        )
    }
}
