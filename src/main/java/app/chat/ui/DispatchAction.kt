/*
 * Stores one of three panel calls behind a single Function2. Each public constructor fixes a
 * variant number (0, 1 or 2) and keeps its distinct argument as an untyped payload. invoke then
 * uses the variant to choose FramedPanel, SizedPanel or AnimationRunner.animatePanel and casts the
 * payload back.
 */
package app.chat.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.animation.AnimationRunner
import app.blur.Controller
import app.chat.model.MessageStub
import app.content.PanelContent
import androidx.compose.ui.Modifier
import app.state.UiState

/**
 * The primary constructor is private, so variant and payload can only be paired by the three
 * constructors below. That pairing is what makes the casts in invoke hold.
 */
class DispatchAction private constructor(
    val variant: Int,
    val modifier: Modifier,
    val state: UiState,
    val size: Float,
    val composer: Controller,
    val payload: Any,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The three constructors take their parameters in different orders and types, so overload
     * resolution picks one by argument types alone.
     */
    constructor(
        modifier: Modifier,
        size: Float,
        title: MessageStub,
        composer: Controller,
        state: UiState,
        flags: Int,
    ) : this(
        variant = 0,
        modifier = modifier,
        state = state,
        size = size,
        composer = composer,
        payload = title,
        flags = flags,
    )

    constructor(
        modifier: Modifier,
        size: Float,
        state: UiState,
        composer: Controller,
        content: PanelContent,
        flags: Int,
    ) : this(
        variant = 1,
        modifier = modifier,
        state = state,
        size = size,
        composer = composer,
        payload = content,
        flags = flags,
    )

    constructor(
        modifier: Modifier,
        state: UiState,
        url: Uri,
        size: Float,
        composer: Controller,
        flags: Int,
    ) : this(
        variant = 2,
        modifier = modifier,
        state = state,
        size = size,
        composer = composer,
        payload = url,
        flags = flags,
    )

    override fun invoke(runtimeComposer: Composer, changed: Int) {
        // This value is computed once, before branching, and all three targets receive it.
        val activationId = switch__2.protected__3(flags or 0x1)
        // Because the primary constructor is private, variant can only be 0, 1 or 2, so the else
        // branch handles only variant 2.
        when (variant) {
            0 -> FramedPanel(
                modifier = modifier,
                size = size,
                title = payload as MessageStub,
                composer = composer,
                state = state,
                runtimeComposer = runtimeComposer,
                activationId = activationId,
            )
            1 -> SizedPanel(
                modifier = modifier,
                size = size,
                state = state,
                composer = composer,
                content = payload as PanelContent,
                runtimeComposer = runtimeComposer,
                activationId = activationId,
            )
            else -> AnimationRunner.animatePanel(
                modifier = modifier,
                state = state,
                url = payload as Uri,
                size = size,
                composer = composer,
                runtimeComposer = runtimeComposer,
                changed = activationId,
            )
        }
    }
}
