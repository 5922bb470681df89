/*
 * Draws a centred progress indicator over always-visible content while loading, with an optional
 * message below it; the box fills all the space it is given.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shows [content], with a progress indicator and [message] over it while [isLoading]. */
@Composable
fun LoadingLayout(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    message: String,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Content goes into the box first, so the overlay added after it is drawn above it.
        content()
        if (isLoading) {
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                // An empty message shows the spinner alone, with no text below it.
                if (message.isNotEmpty()) Text(text = message)
            }
        }
    }
}
