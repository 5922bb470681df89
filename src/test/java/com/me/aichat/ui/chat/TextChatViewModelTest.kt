package com.me.aichat.ui.chat

import android.content.Intent
import app.settings.SettingsStore
import app.startup.SwitchingProvider
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.base.chat.ChatActionCallback
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.role.RoleContent
import keywords.CatchKeyword
import keywords.FinalKeyword
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.QuotaPrefs
import uistate.PageUiState

/**
 * The role chat's view model, made as the chat screen makes it (ChatActionCallback with the
 * screen's intent and the app's singletons). The screen itself stops before it: Hilt's view-model
 * factory refuses its hidden (all "") keys, and the keyboard service it asks for has a hidden name.
 * Storing a message stops at Room, which refuses the hidden ("") database name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TextChatViewModelTest {
    private val component get() = (RuntimeEnvironment.getApplication() as TestApp).component

    @Before
    @After
    fun unpaid() {
        SettingsStore.store.encode(SettingsStore.boolKey, false)
    }

    /** A role chat (the chat type travels under the hidden extra key, read for role, index and type alike). */
    private fun roleChat(): TextChatViewModel {
        val intent = Intent().putExtra("", ChatType.ChatRole.tag)
        val screen = Robolectric.buildActivity(RoleTextChatActivity::class.java, intent).get()
        return ChatActionCallback(screen, 1).invoke(SwitchingProvider(component, 11, 1).get()) as TextChatViewModel
    }

    private fun TextChatViewModel.shown(): Int? = (_uiStateFlow.replayCache.lastOrNull() as PageUiState.ShowMessage?)?.messageId

    /** With a free message left, sending passes every check and goes on to store it; that stops at the hidden database name. */
    @Test
    fun sendWithAFreeMessageGoesOnToStoreIt() {
        QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 1)
        val chat = roleChat()
        assertEquals(ChatType.ChatRole, chat.chatType)
        val stop = runCatching { runBlocking { chat.sendMessage("Hello there") } }.exceptionOrNull()
        assertTrue(stop.toString(), stop is IllegalArgumentException && "empty name" in stop.message!!)
        assertEquals(null, chat.shown())
    }

    /** Sending is refused while a reply streams, with no free message left, and for a subscribers' role unless paid. */
    @Test
    fun sendIsRefusedWhileBusyWithoutQuotaOrForASubscribersRole() = runBlocking {
        QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 0) // the stores outlive a test
        val chat = roleChat()
        chat.sendMessage("Hello there")
        assertEquals(R.string.chat_quota_has_been_exhausted, chat.shown())

        QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 3)
        chat.isProcessing.set(true)
        chat.sendMessage("Hello there")
        assertEquals(R.string.Processing, chat.shown())
        chat.isProcessing.set(false)

        chat.roleRepository.roleStore.contentById[chat.roleId] =
            RoleContent(chat.roleId, "Mia", "", "", null, null, null, null, null, vipRole = true)
        chat.sendMessage("Hello there")
        assertEquals(R.string.This_role_requires_a_chat_subscription, chat.shown())

        // paid (set by the test): the subscriber passes without free messages, on to storing the message
        SettingsStore.store.encode(SettingsStore.boolKey, true)
        QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 0)
        val paid = roleChat()
        val stop = runCatching { paid.sendMessage("Hello there") }.exceptionOrNull()
        assertTrue(stop.toString(), stop is IllegalArgumentException)
        assertEquals(null, paid.shown())
    }

    /**
     * A new role chat opens with the role's welcome message, or the default one for a role without it, and goes on to
     * store it; that stops at the hidden database name (so the free-user photo after it is not reached).
     */
    @Test
    fun newChatGreetsWithTheRolesWelcomeThenStoresIt() = runBlocking {
        val chat = roleChat()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.def_welcome_msg), chat.roleRepository.getGreeting(chat.roleId))
        chat.roleRepository.roleStore.contentById[chat.roleId] =
            RoleContent(chat.roleId, "Mia", "", "", null, null, null, "Hi, I'm Mia!", null)
        assertEquals("Hi, I'm Mia!", chat.roleRepository.getGreeting(chat.roleId))
        val stop = runCatching { chat.insertGreeting() }.exceptionOrNull()
        assertTrue(stop.toString(), stop is IllegalArgumentException && "empty name" in stop.message!!)
    }

    /** A rewarded ad loading locks the input until it ends; its reward refreshes the quota and VIP state. */
    @Test
    fun rewardedAdLocksInputAndItsRewardRefreshesTheQuota() {
        val chat = roleChat()
        chat.dispatch(CatchKeyword(true))
        assertFalse(chat.isInputEnabled.value)
        chat.dispatch(CatchKeyword(false))
        assertTrue(chat.isInputEnabled.value)

        SettingsStore.store.encode(SettingsStore.boolKey, true)
        QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 4)
        chat.dispatch(FinalKeyword.INSTANCE)
        assertTrue(chat.vipBadgeState.value)
        assertFalse(chat.isLocked.value)
        assertEquals(4, chat.remainingCountState.value)
    }
}
