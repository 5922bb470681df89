package com.me.aichat.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.chat2.RoleChatRepository
import app.role.loader.RoleConfigSync
import app.settings.CacheStore
import app.settings.SettingsStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.awaitMain
import com.me.aichat.applyRoleConfig
import com.me.aichat.common.mmkv.MMKVUnencrypted.ChatUnLockPhoto
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.role.OtherImg
import com.me.aichat.dataclass.role.RoleCfgData
import com.me.aichat.dataclass.role.RoleContent
import com.me.aichat.dataclass.role.RoleType
import com.me.aichat.ui.chat.RoleTextChatActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceCache
import java.time.Duration

/**
 * Role detail and its photos (J8). RoleDetailActivity gets its view model through Hilt's view-model factory,
 * which stops at the hidden view-model keys (the screen's content can't be drawn), so the view model is built
 * from the component's singletons as the screen's own factory (RoleDetailHandler slot 1) builds it, and the
 * screen, created, runs the handlers its photo grid and chat button call. The role config is handed to
 * RoleConfigSync's own applyRoleConfig (the backend's address is hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RoleDetailTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val sync = app.component.adProvider.get() as RoleConfigSync

    @After
    fun unpaid() {
        SettingsStore.store.encode(SettingsStore.boolKey, false) // the store outlives the test
    }

    private fun applyRole(vararg photos: OtherImg) {
        val role = RoleContent(7, "Ayla", "About Ayla", "file:///roles/7.png", null, photos.toList(), listOf("calm", "kind"), null, null)
        applyRoleConfig(sync, RoleCfgData(listOf(RoleType(1, "Anime", typeContent = mutableListOf(role)))))
    }

    private fun detailScreen(): RoleDetailActivity {
        val intent = Intent(app, RoleDetailActivity::class.java).putExtra("", 7) // the role-id key is hidden: ""
        return Robolectric.buildActivity(RoleDetailActivity::class.java, intent).create().get()
    }

    /**
     * The detail shows the role's name, description, labels and avatar, and its photos: hidden ones (attr bit 0)
     * left out, bit 1 locked, short names under the image base address, then the photos unlocked in the chat.
     */
    @Test
    fun detailShowsRoleAndItsPhotos() {
        applyRole(
            OtherImg(0, 7, 11, 1, "file:///p/11.png"),
            OtherImg(1, 7, 12, 2, "file:///p/12.png"),
            OtherImg(2, 7, 13, 3, "file:///p/13.png"),
            OtherImg(0, 7, 14, 4, "p14"),
        )
        // Written after the config: the background map that applying it saves shares this hidden key.
        CacheStore.saveChatPrivatePhotos(hashMapOf(7 to listOf(ChatUnLockPhoto(21, "file:///p/21.png"))))

        val vm = RoleDetailViewModel(7, sync, app.component.guideCoordinator.get() as RoleChatRepository,
            app.component.strictMode.get() as PreferenceCache)
        awaitMain { vm.unlockedPhotosState.value.isNotEmpty() }

        assertEquals(listOf("Ayla", "About Ayla", "file:///roles/7.png"),
            listOf(vm.titleState.value, vm.descriptionState.value, vm.ownerState.value.uri.toString()))
        assertEquals(listOf("calm", "kind"), vm.lifePhotosState.value)
        assertEquals(listOf(11 to false, 13 to true, 14 to false, 21 to false),
            vm.unlockedPhotosState.value.map { it.position to it.isLocal })
        assertEquals("p14", vm.unlockedPhotosState.value[2].uri.lastPathSegment) // base address and suffix hidden
    }

    /** A free photo opens the preview with its address; a locked one opens the subscription unless paid. */
    @Test
    fun lockedPhotoNeedsSubscription() {
        val screen = detailScreen()
        val free = BackgroundImage(false, 11, Uri.parse("file:///p/11.png"))
        val locked = BackgroundImage(true, 13, Uri.parse("file:///p/13.png"))

        RoleDetailHandler(screen, 0)(free)
        val preview = shadowOf(screen).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component?.className)
        assertEquals("file:///p/11.png", preview.getStringExtra(PreviewActivity.EXTRA_URL))

        RoleDetailHandler(screen, 0)(locked)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        SettingsStore.store.encode(SettingsStore.boolKey, true) // paid, set by this test only
        RoleDetailHandler(screen, 0)(locked)
        assertEquals(PreviewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** The preview sets its photo as chat background, says so and closes; without a photo it reports failure. */
    @Test
    fun previewSetsChatBackground() {
        val url = "file:///p/11.png"
        val intent = Intent(app, PreviewActivity::class.java).putExtra(PreviewActivity.EXTRA_URL, url)
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        PreviewActionCallback(preview, 1)()
        assertTrue(url in CacheStore.getModelBackground().values)
        assertEquals(app.getString(R.string.Chat_background_set_successfully), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(preview.isFinishing)

        val empty = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        PreviewActionCallback(empty, 1)()
        assertEquals(app.getString(R.string.Failed_to_set_chat_background), ShadowToast.getTextOfLatestToast())
    }

    /** The chat button opens the role chat as a role chat (chat type tag in the extras). */
    @Test
    fun chatButtonOpensRoleChat() {
        val screen = detailScreen()
        RoleDetailAction(screen, 4)()
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(RoleTextChatActivity::class.java.name, chat.component?.className)
        // role id, event and chat type all go under hidden keys ("") : the last one, the type, is what stays
        assertEquals(ChatType.ChatRole.tag, chat.extras!!.getInt(""))
    }
}
