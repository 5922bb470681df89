package com.me.aichat.ui.history

import android.os.Looper
import app.alarm.CacheRepository
import app.alarm.ChatRepository
import app.chat2.RoleChatRepository
import app.datetime.DateFormatter
import app.role.loader.RoleConfigSync
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.applyRoleConfig
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.role.RoleCfgData
import com.me.aichat.dataclass.role.RoleContent
import com.me.aichat.dataclass.role.RoleType
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.chat.RoleTextChatActivity
import com.me.aichat.ui.main.MainActivity
import events.HistoryEvent
import kotlinx.coroutines.runBlocking
import model.ChunkSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Chat history (J12). HistoryFragment takes its HistoryViewModel from Hilt's view-model factory, which stops at
 * the hidden view-model keys, so the view model is built from the component's singletons as SwitchingProvider
 * (case 2) builds it. The sessions' rows come from Room, which stops here: the database's name is hidden (Room
 * refuses an empty one) and so are its CREATE TABLE statements and queries; the paging, selection marks and
 * deletes all run through it. What runs before the database is tested: a stored session row turned into the
 * list's row, its click (reopen) and the delete button's check for a selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val c = app.component

    private fun viewModel() = HistoryViewModel(
        c.guideCoordinator.get() as RoleChatRepository, c.packageChecker.get() as ChatRepository,
        c.secureStorage.get() as CacheRepository, c.abstractTracker.get() as DateFormatter, app,
    )

    /** A role session's row shows the role's name and avatar and its time; clicking it reopens that role chat. */
    @Test
    fun roleSessionRowReopensTheChat() {
        val sync = c.adProvider.get() as RoleConfigSync
        val ayla = RoleContent(7, "Ayla", "About Ayla", "file:///roles/7.png", null, null, null, null, null)
        applyRoleConfig(sync, RoleCfgData(listOf(RoleType(1, "Anime", typeContent = mutableListOf(ayla)))))
        val vm = viewModel()

        // a session row as Room hands it: id, title, role id, chat index, time, -, chat type tag
        val time = System.currentTimeMillis()
        val row = runBlocking { PlaceholderProcessor(vm, null)(ChunkSpec(5, "Hi", 7, 3, time, 0, ChatType.ChatRole.tag)) }
        assertEquals(listOf("Ayla", "file:///roles/7.png", ChatType.ChatRole), listOf(row.preview, row.source.uri.toString(), row.type))
        assertEquals((c.abstractTracker.get() as DateFormatter).formatRelative(time), row.summary)

        vm.onItemEventAction(row)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HistoryEvent.NavigateToConversation(7, 3, ChatType.ChatRole), vm.eventFlow.replayCache.single())

        // the fragment, injected in the main screen (created; it stops at its own view models), opens the chat
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val fragment = HistoryFragment().also { main.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        HistoryFragment.navigateToChat(fragment, 7, 3, ChatType.ChatRole)
        assertEquals(RoleTextChatActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        HistoryFragment.navigateToChat(fragment, 1, 4, ChatType.ChatModel)
        assertEquals(ModelTextChatActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** Deleting with nothing selected doesn't go on and asks the user to select a conversation. */
    @Test
    fun deleteWithoutSelectionAsksToSelect() {
        val vm = viewModel()
        assertFalse(vm.hasSelectionCheck() as Boolean)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HistoryEvent.ShowToast(R.string.please_select_conversation), vm.eventFlow.replayCache.single())
    }
}
