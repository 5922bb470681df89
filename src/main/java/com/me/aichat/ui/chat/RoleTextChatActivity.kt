/*
 * Chat header for a role: it mirrors two view model flows into Compose state and routes chat
 * requests to other activities. initViews starts two collectors on lifecycleScope. provideScreen
 * reads the resulting states, so each emission recomposes the avatar row. onChatRequest chooses
 * the next activity from the request's streaming and enabled flags.
 */
package com.me.aichat.ui.chat

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.me.aichat.ui.subscription.SubscriptionActivity
import dagger.hilt.android.AndroidEntryPoint
import app.cache.ComposeHelpers
import kotlinx.coroutines.launch
import app.chat.model.ChatRequest
import app.proxy.StringDecoder

@AndroidEntryPoint  // Hilt注入
class RoleTextChatActivity : Hilt_RoleTextChatActivity() {

    // ===== 状态 =====
    val imageUri = mutableStateOf<Uri?>(null)
    val inputText = mutableStateOf("")
    val textColor = mutableStateOf(Color.Black)
    val observer: () -> Unit = { finish() }

    /**
     * Both collectors are tied to lifecycleScope, so they are cancelled with the activity.
     */
    override fun initViews() {
        lifecycleScope.launch {
            // Null values are skipped, so the last avatar stays until a new non-null URL arrives.
            viewModel.generationState
                .collect { url ->
                    url?.let {
                        imageUri.value = url.toUri()
                    }
                }
        }
        lifecycleScope.launch {
            // A null name is shown as an empty string.
            viewModel.inputText.collect { url -> inputText.value = url ?: "" }
        }
    }


    // Opens the chat, the subscription page or the photo page for the request
    override fun onChatRequest(request: ChatRequest) {
        // streaming and enabled opens the photo page inside the loadRewardedAd callback. streaming
        // without enabled opens SubscriptionActivity with the value 1. Non-streaming requests open
        // the photo page directly. Both photo paths pass target's uri as a string.
        if (request.streaming) {
            if (request.enabled) {
                loadRewardedAd {
                    startActivity(Intent(this@RoleTextChatActivity, LookPhotoActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), request.target.uri.toString()))
                }
            } else {
                val bundle = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1)
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            val bundle = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to request.target.uri.toString()
            )
            val intent = Intent(this, LookPhotoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    // ===== 聊天界面 AI 模型头像 =====
    @Composable
    override fun provideScreen(modifier: Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipped to a circle at 40 dp, with a 1.5 dp black ring drawn on top.
            ComposeHelpers.Image(
                imageUri.value,
                null,
                Modifier
                    .clip(CircleShape)
                    .size(40.dp)
                    .border(1.5.dp, Color.Black, CircleShape)
            )

            Spacer(Modifier.width(10.dp))
            Text(
                text = inputText.value,
                style = TextStyle(
                    color = textColor.value,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700)
                )
            )
            // The weighted spacer takes the leftover width, keeping the avatar and name pinned to
            // the start.
            Spacer(Modifier.width(1.dp).weight(1f))
        }
    }


}
