package com.me.aichat.ui.role

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import app.chat.model.MediaSource
import app.chat2.RoleChatRepository
import app.role.loader.RoleConfigSync
import app.settings.CacheStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.awaitMain
import com.me.aichat.applyRoleConfig
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.role.RoleCfgData
import com.me.aichat.dataclass.role.RoleContent
import com.me.aichat.dataclass.role.RoleType
import com.me.aichat.ui.detail.RoleDetailActivity
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import event.VipRequiredEvent
import keywords.RoleEvent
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

/**
 * The role tab (J7). RoleFragment gets its RoleViewModel from Hilt's view-model factory, which stops at the
 * hidden view-model keys, so the view model is built here as the component builds it (SwitchingProvider case 6)
 * and the fragment, hosted in the main screen, opens the screens the view model's events ask for (its event
 * handler is internal to the app module). The role config can't come
 * from the backend (hidden address): it is handed to RoleConfigSync's own applyRoleConfig.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RoleCatalogueTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val sync = app.component.adProvider.get() as RoleConfigSync
    private val roles = app.component.guideCoordinator.get() as RoleChatRepository

    private fun role(id: Int, name: String, vip: Boolean = false) = RoleContent(
        id, name, "About $name", "file:///roles/$id.png", null, null, listOf("kind"), null, null, null, vip,
    )

    private fun applyConfig(vararg types: RoleType) {
        applyRoleConfig(sync, RoleCfgData(types.toList()))
    }

    private fun viewModel() = RoleViewModel(sync, roles, app).also { vm -> awaitMain { !vm.isLoading.value } }

    private fun RoleViewModel.collectEvents(): MutableList<Any> {
        val got = mutableListOf<Any>()
        viewModelScope.launch { event.collect { got += it } }
        viewModelScope.launch { events.collect { got += it } }
        shadowOf(Looper.getMainLooper()).idle()
        return got
    }

    /** Clicks the card of the role named [name] on the role page of [group], as the tab draws it. */
    private fun clickRole(vm: RoleViewModel, group: Any, name: String) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { vm.pageRenderer.Content(activity, group) }
        shadowOf(Looper.getMainLooper()).idle()
        fun SemanticsNode.names(): List<String> =
            (config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + children.flatMap { it.names() }
        fun SemanticsNode.find(): SemanticsNode? =
            children.firstNotNullOfOrNull { it.find() }
                ?: takeIf { config.getOrNull(SemanticsActions.OnClick) != null && name in names() }
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        root.find()!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The role fragment, injected in the main screen (which stops at its own view models after creating). */
    private fun roleFragment(): RoleFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        return RoleFragment().also { main.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    }

    /** The tab lists the config's roles by type; tapping a free role asks for its detail, which the fragment opens. */
    @Test
    fun rolesAreListedByTypeAndOpenTheirDetail() {
        applyConfig(RoleType(1, "Anime", typeContent = mutableListOf(role(7, "Ayla"), role(8, "Bo"))), RoleType(2, "Game", typeContent = mutableListOf(role(9, "Cy"))))
        val vm = viewModel()

        val groups = vm.roles.value
        assertEquals(listOf(1 to "Anime", 2 to "Game"), groups.map { it.index to it.title })
        val ayla = groups[0].items!![0]
        assertEquals(listOf(7, 8), groups[0].items!!.map { it.id })
        assertEquals(listOf("Ayla", "About Ayla", "file:///roles/7.png"), listOf(ayla.name, ayla.summary, ayla.avatar?.uri.toString()))

        val events = vm.collectEvents()
        clickRole(vm, groups[0], "Ayla")
        assertEquals(listOf(RoleEvent.OpenRoleDetail(7)), events)

        val fragment = roleFragment()
        RoleFragment.openRoleDetail(fragment, (events[0] as RoleEvent.OpenRoleDetail).roleId) // what its event handler runs once the ad step passes
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(RoleDetailActivity::class.java.name, started.component?.className)
        // The role id and the second extra (0) both go under hidden keys that read "": the 0 overwrites the id.
        assertEquals(setOf(""), started.extras!!.keySet())
    }

    /** Without VIP, a VIP role and the role creator lead to the subscription instead. */
    @Test
    fun vipRoleAndRoleCreationNeedSubscription() {
        applyConfig(RoleType(1, "Anime", typeContent = mutableListOf(role(7, "Ayla", vip = true))))
        val vm = viewModel()
        val events = vm.collectEvents()

        clickRole(vm, vm.roles.value[0], "Ayla")
        vm.onCreateRoleClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(RoleEvent.OpenSubscription, VipRequiredEvent), events)

        val fragment = roleFragment()
        RoleFragment.openSubscription(fragment)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component?.className)
    }

    /**
     * Pull to refresh tells "Updating", and when the config can't be fetched (the backend's address is hidden)
     * the spinner stops, the listed roles stay and the next start loads the config as a first launch.
     */
    @Test
    fun failedRefreshStopsSpinnerAndKeepsRoles() {
        applyConfig(RoleType(1, "Anime", typeContent = mutableListOf(role(7, "Ayla"))))
        CacheStore.store.encode(CacheStore.readyFlagKey, false) // past the first launch, as the guide leaves it
        val vm = viewModel()
        val events = vm.collectEvents()

        vm.onRefresh()
        assertTrue(vm.isRefreshing.value)
        awaitMain { !vm.isRefreshing.value }

        assertEquals(listOf(RoleEvent.ShowToast(R.string.Updating)), events)
        assertEquals(listOf(7), vm.roles.value.single().items!!.map { it.id })
        assertTrue(CacheStore.isFirstLaunch())
        assertFalse(vm.isLoading.value)
    }

    /** With no roles (an empty config), the tab still draws: its tab row has no tab to mark. */
    @Test
    fun emptyRoleListStillDraws() {
        applyConfig()
        val vm = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { RoleScreen(vm) } })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.roles.value.isEmpty())
    }

    /** A model's icon (a model chat) and a role's avatar under the same id don't stand in for each other. */
    @Test
    fun modelIconAndRoleAvatarOfTheSameIdStayApart() = runBlocking {
        applyConfig(RoleType(1, "Anime", typeContent = mutableListOf(role(7, "Ayla"))))
        roles.resolveVipForType(ChatType.ChatModel, 7)
        assertEquals("file:///roles/7.png", (roles.checkVipCategory(7) as MediaSource).uri.toString())
    }
}
