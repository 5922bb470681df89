/*
 * Shows a non-cancelable Compose dialog with a spinning indicator and a message over a stretched
 * background image. bindContent passes loadingMessage, or the R.string.loading_ad text when it is
 * null, into LoadingContent. Because loadingMessage is a plain field rather than Compose state,
 * setting it after composition does not by itself redraw the text.
 */
package com.me.aichat.common.view.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.me.aichat.R
import app.ui.ComposeDialogFragment

class LoadingAdDialog : ComposeDialogFragment() {
    var loadingMessage: String? = null

    @Composable
    override fun bindContent() {
        val localContext = LocalContext.current
        LoadingContent(Modifier.fillMaxWidth(1.0F), loadingMessage ?: localContext.getString(R.string.loading_ad))
    }

    @Composable
    fun LoadingContent(modifier: Modifier, message: String) {
        // Box holding the background image and the content column
        Box(modifier.fillMaxWidth(1.0F).padding(horizontal = 30.dp).clip(RoundedCornerShape(18))) {
            // matchParentSize keeps the image from adding to the Box's size, so the Column sets
            // the height and FillBounds stretches the image to cover it.
            Image(
                painterResource(R.drawable.img_chat_count_background), null, Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )

            // Column with the progress indicator and the message
            Column(Modifier.fillMaxWidth(1.0F), horizontalAlignment = Alignment.CenterHorizontally) {
                // The 40, 26 and 50 dp spacers give the top, middle and bottom gaps around the
                // indicator and text.
                Spacer(Modifier.height(40.dp))
                // Positional arguments are modifier, color, stroke width, track color and cap;
                // with no progress value the indicator spins indefinitely.
                CircularProgressIndicator(
                    Modifier.size(78.dp), Color(4290857215L), 6.dp, Color(396994985), StrokeCap.Butt
                )
                Spacer(Modifier.height(26.dp))
                // The 19.6sp line height is 1.4 times the 14sp font size.
                val textStyle = TextStyle(
                    color = Color(4287662762L), fontSize = 14.sp, fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center, lineHeight = 19.6.sp
                )
                Text(message, Modifier.padding(horizontal = 10.dp), style = textStyle)
                Spacer(Modifier.height(50.dp))
            }
        }
    }

    fun setMessage(message: String) {
        loadingMessage = message
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built so back presses and outside taps cannot close it; it has
        // to be dismissed in code.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }
}
