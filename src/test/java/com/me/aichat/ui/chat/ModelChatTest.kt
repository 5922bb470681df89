/*
 * Builds a model chat's view model the way its screen does and checks how its prompt store maps a
 * model id to a model path. The test emits a two-model list into that store, then reads it back
 * both as the shown list and through findTitle lookups by id.
 */
package com.me.aichat.ui.chat

import android.content.Intent
import app.chat.model.MediaSource
import app.model.ModelInfo
import app.startup.SwitchingProvider
import com.me.aichat.TestApp
import com.me.aichat.base.chat.ChatActionCallback
import com.me.aichat.dataclass.chat.ChatType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ModelChatTest {
    /**
     * A model chat (made as ModelTextChatActivity makes its view model) asks the backend for the model the
     * model list names for its id; a model the list doesn't hold falls to the hidden default name ("").
     */
    @Test
    fun modelChatRequestsTheModelTheListNames() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as TestApp).component
        val intent = Intent().putExtra("", ChatType.ChatModel.tag)
        // Built without setup, so the activity supplies its intent and context without running its
        // lifecycle.
        val screen = Robolectric.buildActivity(ModelTextChatActivity::class.java, intent).get()
        val chat = ChatActionCallback(screen, 1).invoke(SwitchingProvider(component, 11, 1).get()) as TextChatViewModel
        assertEquals(ChatType.ChatModel, chat.chatType)

        val models = chat.pageStore.promptStore
        val icon = MediaSource("models/gpt.png", null)
        // The ids are the chat's own promptId and the one after it, so each lookup below hits a
        // known entry.
        models.emitMessages(listOf(
            ModelInfo(chat.promptId, "GPT-4o", "openai/gpt-4o", "", "", icon, true, false),
            ModelInfo(chat.promptId + 1, "DeepSeek", "deepseek/deepseek-chat", "", "", icon, true, false),
        ))
        assertEquals(listOf("GPT-4o", "DeepSeek"), models.messageEvents.replayCache.single()!!.items.map { it.title })
        // findTitle returns the model path (third argument), not the display title.
        assertEquals("openai/gpt-4o", models.findTitle(chat.promptId))
        // promptId + 7 matches neither entry, so this takes the fallback.
        assertEquals("", models.findTitle(chat.promptId + 7))
    }
}
