/*
 * Full-screen photo viewer that reads a photo URL from the launching intent and shows it in
 * Compose with a back button and a gradient save button. setContent passes the URL to PhotoScreen,
 * or an empty string when the extra is absent, and supplies both click handlers. The back button
 * finishes the activity, and the save button invokes LookPhotoAction. zIndex values keep the photo
 * below the two controls.
 */
package com.me.aichat.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import components.BackToHome
import dagger.hilt.android.AndroidEntryPoint
import app.cache.ComposeHelpers
import javax.inject.Inject
import app.proxy.StringDecoder

@AndroidEntryPoint
class LookPhotoActivity : Hilt_LookPhotoActivity() {

    @Inject
    lateinit var repository: ToastHelper         // Hilt injection

    /**
     * Read once on first access; it is null if the intent carries no extra under that key.
     */
    val photoUrl: String? by lazy {
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    @Composable
    fun PhotoScreen(
        photoUrl: String,
        onRetry: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Gradient used behind the save button
        val gradient = remember {
            mutableStateOf(
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFF3E69FF),
                        Color(0xFFE43EFF)
                    )
                )
            )
        }
        // ✅ 背景图
        ComposeHelpers.Image(
            R.drawable.img_sub_background_2,
            null,
            Modifier.fillMaxSize().zIndex(0f)
        )
        // The black full-size box holds the photo and both controls, aligned individually inside
        // it.
        Box(
            modifier = Modifier
                .background(Color.Black)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The loading drawable shows while the URL loads, and the error drawable replaces it
            // when loading fails.
            ComposeHelpers.AsyncImage(
                data = photoUrl,
                contentDescription = stringResource(id = R.string.life_photos),
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f)
                    .align(Alignment.Center),
                placeholder = painterResource(id = R.drawable.ic_img_loading_background),
                error = painterResource(id = R.drawable.ic_img_error_background)
            )

            // Its click calls onRetry, which setContent wires to finishing the activity.
            BackToHome(
                modifier = Modifier.statusBarsPadding()
                    .zIndex(2f)
                    .align(Alignment.TopStart),
                containerColor = Color.Transparent,
                onClickEvent = onRetry
            )

            // Modifier order matters here: navigation-bar inset, 41 dp sides and 30 dp bottom
            // padding come before background, so the gradient pill is drawn inside them. clickable
            // comes last, so the tap area matches the pill. RoundedCornerShape(40) rounds each
            // corner by 40 percent of the shorter side.
            Box(
                modifier = (
                    (
                        Modifier
                            .zIndex(2f)
                            .fillMaxWidth()
                    ).navigationBarsPadding()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 41.dp)
                        .padding(bottom = 30.dp)
                        .background(brush = gradient.value, shape = RoundedCornerShape(40))
                    ).clickable(onClick = onDismiss),
                contentAlignment = Alignment.TopStart
            ) {
                // The 12 dp top and 13 dp bottom padding around the label set the button's height.
                Text(
                    text = stringResource(id = R.string.Save),
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 13.dp)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )
                )
            }
        }

    }


    /**
     * The back handler logs a line and then finishes the activity. The save handler builds
     * LookPhotoAction with this activity and 2, then invokes it.
     */
    @Composable
    override fun setContent(modifier: Modifier) {
        PhotoScreen(
            photoUrl ?: "",
            onRetry = {
                println("onRetry Left Button Clicked!")
                this@LookPhotoActivity.finish()
            },
            onDismiss = {
                LookPhotoAction(this@LookPhotoActivity, 2)()
            },
        )
    }
}
