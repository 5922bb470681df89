package com.me.aichat.base.chat

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.startup.SwitchingProvider
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.repository.publice_const.PopupMoreButtonClickType
import com.me.aichat.ui.chat.RoleTextChatActivity
import com.me.aichat.ui.chat.TextChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.QuotaPrefs
import screen.AnimationRunner
import state.MessageState
import status.MessageStatus
import uistate.PageUiState

/**
 * The chat's message actions on its view model (made as the chat screen makes it). The screen's own
 * menu (clearChat through ChatActionCallback) reaches the view model through Hilt's view-model factory,
 * which stops at the hidden keys; the copy/delete/retry menu is kept out of the build. Each action's
 * database step stops at Room, which refuses the hidden ("") database name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ChatActionsTest {
    private fun roleChat(): TextChatViewModel {
        val component = (RuntimeEnvironment.getApplication() as TestApp).component
        val intent = Intent().putExtra("", ChatType.ChatRole.tag)
        val screen = Robolectric.buildActivity(RoleTextChatActivity::class.java, intent).get()
        return ChatActionCallback(screen, 1).invoke(SwitchingProvider(component, 11, 1).get()) as TextChatViewModel
    }

    private fun TextChatViewModel.shown(): Int? =
        (_uiStateFlow.replayCache.lastOrNull() as PageUiState.ShowMessage?)?.messageId.also { _uiStateFlow.resetReplayCache() }

    /** Clearing the chat waits for a streaming reply; once idle it drops the send states and deletes the chat's messages. */
    @Test
    fun clearChatWaitsForTheReplyThenClearsTheChat() = runBlocking {
        val chat = roleChat()
        chat.isProcessing.set(true)
        chat.messageStateStore.states[7L] = MessageState(MessageStatus.FAILED, "Hello there")
        assertFalse(chat.isIdle())
        assertEquals(R.string.Processing, chat.shown())

        chat.isProcessing.set(false)
        assertTrue(chat.isIdle())
        val stop = runCatching { chat.startNewChat() }.exceptionOrNull()
        assertTrue(chat.messageStateStore.states.isEmpty())
        assertTrue(chat.isNewChat)
        assertTrue(stop.toString(), stop is IllegalArgumentException && "empty name" in stop.message!!)
    }

    /** Retry and the two delete-from actions are refused while a reply streams; retry also needs quota, then asks again. */
    @Test
    fun messageActionsWaitForTheReplyAndRetryNeedsQuota() = runBlocking {
        val chat = roleChat()
        val failed = MessageState(MessageStatus.FAILED, "Hello there")
        chat.messageStateStore.states[7L] = failed
        chat.isProcessing.set(true)
        chat.retryMessage(7L)
        assertEquals(R.string.Processing, chat.shown())
        chat.removeFromMessage(7L)
        assertEquals(R.string.Processing, chat.shown())
        chat.removeFromPreviousRound(7L)
        assertEquals(R.string.Processing, chat.shown())
        assertEquals(failed, chat.messageStateStore.states[7L])

        chat.isProcessing.set(false)
        chat.retryMessage(7L)
        assertEquals(R.string.chat_quota_has_been_exhausted, chat.shown())
        assertEquals(failed, chat.messageStateStore.states[7L])

        QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 2)
        val stop = runCatching { chat.retryMessage(7L) }.exceptionOrNull()
        assertTrue(chat.isProcessing.get())
        assertEquals(null, chat.messageStateStore.states[7L])
        assertTrue(stop.toString(), stop is IllegalArgumentException)
    }

    /** The top bar's "more" icon only opens the menu; its "Clear chat" entry is what asks to clear the chat. */
    @Test
    fun moreIconOpensTheMenuAndItsEntryClears() {
        val roots = mutableListOf<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val asked = mutableListOf<Any?>()
        val chat = roleChat().apply { quotaCount.value = 0 } // a new chat: no page to load (Room stops at the hidden name)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Frames come from this test's clock, and the menu's popup, which polls its place on every frame, is held
        // by a policy for infinite operations, so the looper can idle.
        val clock = BroadcastFrameClock()
        val context = Dispatchers.Main + clock + object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(context).also { CoroutineScope(context).launch { it.runRecomposeAndApplyChanges() } }
        activity.setContentView(ComposeView(activity).apply {
            setParentCompositionContext(recomposer)
            setContent { AnimationRunner(Modifier, chat, 0f, {}, {}, {}, {}, {}, {}, {}, { asked += it }) }
        })
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap(::clickables)
        fun click(node: SemanticsNode) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            clock.sendFrame(0L)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        click(clickables(roots[0].semanticsOwner.unmergedRootSemanticsNode)[2]) // back, VIP, more
        ViewRootForTest.onViewCreatedCallback = null
        assertTrue(asked.isEmpty())

        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        assertEquals(listOf("Clear chat"), texts(roots.last().semanticsOwner.unmergedRootSemanticsNode))
        click(clickables(roots.last().semanticsOwner.unmergedRootSemanticsNode).last())
        assertEquals(listOf<Any?>(PopupMoreButtonClickType.CLEAR), asked)
    }
}
