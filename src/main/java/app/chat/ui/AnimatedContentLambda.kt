package app.chat.ui

import android.net.Uri
import androidx.compose.runtime.catch__2
import androidx.compose.runtime.class_
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.throw__2
import androidx.constraintlayout.compose.if__2
import androidx.work.continue__2
import app.chat.model.ChatRequest
import app.chat.model.MessageStub
import app.core.Modifier2
import app.functions.TripleFunction
import app.graphics.Alpha
import app.state.UiState

class AnimatedContentLambda(
    val onChange: (MessageStub?) -> Unit,
    val animationSpec: ChatRequest,
    val state: UiState,
    val onDismiss: (Any?) -> Unit,
    val colorState: p0_2,
) : TripleFunction<Modifier2, class_, Int, Unit> {
    override fun invoke(modifier: Modifier2, runtimeComposer: class_, changed: Int) {
        val composer = runtimeComposer as throw__2
        val outerChanged = if ((changed and 0xE) == 0) {
            changed or if (composer.goto__3(modifier)) 4 else 2
        } else {
            changed
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((outerChanged and 0x5B) == 18 && composer.private__3()) {
            composer.f()
            return
        }
        composer.l(2040125651)
        val invalidContent = composer.goto__3(onChange) or composer.goto__3(animationSpec)
        val rememberedContent = composer.synchronized__3()
        val openMedia = if (invalidContent || rememberedContent === catch__2.if__4) {
            ActionRunner(0, onChange, animationSpec).also(composer::w)
        } else {
            rememberedContent
        }
        val openAttachment = openMedia as () -> Unit
        composer.while__3(false)
        val clickableModifier = continue__2.j(modifier, openAttachment, composer)
        val targetOwner: Uri = animationSpec.target.text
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
