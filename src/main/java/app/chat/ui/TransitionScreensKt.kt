/*
 * Draws a message in a full-width framed panel. FramedPanel keeps one text style and passes it
 * with the message into content built by FramedPanelContent. SizedPanel wraps that content with
 * two remembered values and its two state objects inside a Box. FramedPanel's BlurState argument,
 * named textStyle, reaches SizedPanel as blurController, and its UiState goes in as uiState.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.blur.BlurState
import app.chat.effects.EffectAction
import app.chat.model.MessageStub
import app.state.UiState

@Composable
fun FramedPanel(
    modifier: Modifier,
    borderWidth: Float,
    message: MessageStub,
    textStyle: BlurState,
    blurController: UiState
) {
    // remember keeps one TextStyle across recompositions, so the style is not rebuilt on each
    // pass.
    val operation = remember {
        TextStyle(
            color = Color(0xFFFBFBFB),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            lineHeight = 20.sp
        )
    }
    SizedPanel(
        modifier = modifier.fillMaxWidth(),
        borderWidth = borderWidth,
        uiState = blurController,
        blurController = textStyle,
        content = FramedPanelContent(2, message, operation)
    )
}

@Composable
fun SizedPanel(
    modifier: Modifier,
    borderWidth: Float,
    uiState: UiState,
    blurController: BlurState,
    content: @Composable () -> Unit
) {
    // remember keeps one effect instance, and SideEffect runs it after every successful
    // recomposition.
    val effect = remember { EffectAction(19) }
    SideEffect(effect)
    // The two separate remember calls give two independent values even though both use the
    // argument 10.
    val statement = remember {
        b0.else__2(10)
    }.super__3
    val iterator = remember {
        b0.else__2(10)
    }.super__3
    val content2 = SizedPanelContent(
        borderWidth, statement,
        iterator, uiState, blurController,
        composable = content
    )
    // With propagateMinConstraints false, the content gets a minimum size of zero and does not
    // inherit the Box's incoming minimum size.
    Box(
        modifier = modifier.fillMaxWidth(),
        propagateMinConstraints = false,
        content = content2
    )
}
