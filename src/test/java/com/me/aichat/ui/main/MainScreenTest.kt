package com.me.aichat.ui.main

import adapter.TabPagerAdapter
import alarm.ui.ModelListFragment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.CacheStore
import app.settings.SettingsStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.common.view.dialog.AlarmDialog
import com.me.aichat.common.view.dialog.CallbackDialog
import com.me.aichat.ui.history.HistoryFragment
import com.me.aichat.ui.role.RoleFragment
import keywords.SentinelC
import keywords.SentinelE
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen (J6). MainActivity stops at its view models (Hilt's view-model factory refuses the hidden,
 * all-"" view-model keys): its tab bar can't be drawn in it and it can't start. So the tab bar is drawn here
 * with a MainViewModel of its own, and the start-up dialogs are run on the screen once created (its onCreate
 * goes on past the failing view-model coroutine, which is reported as an uncaught exception).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp

    @After
    fun unpaid() {
        SettingsStore.store.encode(SettingsStore.boolKey, false) // the store outlives the test
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).create().get()

    private fun MainActivity.dialogs(): List<String> {
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.fragments.map { it.javaClass.simpleName }.filter { it != "PermissionDialog" }
    }

    /**
     * The view model starts without error on the models tab; the bar shows the three tabs, and choosing "chats"
     * selects only it and asks the pager for the history page.
     */
    @Test
    fun tabBarSelectsTheHistoryPage() {
        // an error in the view model's start coroutine goes to the thread's handler (on a device: a crash)
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> errors += e }
        val vm = try {
            MainViewModel().also { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(SentinelC.INSTANCE, vm.refreshFlow.replayCache.single())
        assertEquals(listOf(true, false, false), vm.tabsLazy.value.map { it.selectedState.value })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { Widget(vm) }
        shadowOf(Looper.getMainLooper()).idle()
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf(R.string.Models, R.string.Character, R.string.chats).map(app::getString), root.texts())

        // A tap runs SelectItemsLambda in the tab bar's composition scope; that scope's dispatcher is bound to the
        // main looper of the first test that drew Compose in this JVM, so the tap's work is run here directly.
        runBlocking { SelectItemsLambda(vm, vm.tabsLazy.value[2].key).select() }

        val key = vm.refreshFlow.replayCache.single()
        assertEquals(SentinelE.INSTANCE, key)
        assertEquals(listOf(false, false, true), vm.tabsLazy.value.map { it.selectedState.value })
        // MainActivity turns the key into the page at the tab's index; the pager's pages follow the tabs
        val pages = TabPagerAdapter(main())
        val page = vm.tabsLazy.value.indexOfFirst { it.key == key }
        assertEquals(3, pages.itemCount)
        assertEquals(listOf(ModelListFragment::class.java, RoleFragment::class.java, HistoryFragment::class.java),
            (0 until 3).map { pages.createFragment(it).javaClass })
        assertEquals(HistoryFragment::class.java, pages.createFragment(page).javaClass)
    }

    /** The alarm prompt is shown the first time only; after that the start goes straight on. */
    @Test
    fun alarmPromptIsShownOnce() {
        val screen = main()
        var goneOn = 0
        screen.ensureAlarmConsent { goneOn++ }
        assertEquals(listOf("AlarmDialog") to 0, screen.dialogs() to goneOn)
        screen.ensureAlarmConsent { goneOn++ }
        assertEquals(listOf("AlarmDialog") to 1, screen.dialogs() to goneOn)
    }

    /** The daily gift dialog shows once a day to unpaid users (who go on when it closes); paid users go straight on. */
    @Test
    fun dailyDialogOncePerDayForUnpaid() {
        val screen = main()
        var goneOn = 0
        screen.showDailyDialogIfNew { goneOn++ }
        assertEquals(listOf("CallbackDialog") to 0, screen.dialogs() to goneOn)
        screen.showDailyDialogIfNew { goneOn++ }
        assertEquals(listOf("CallbackDialog") to 1, screen.dialogs() to goneOn)

        CacheStore.store.encode(CacheStore.dayKey, 0) // no day recorded yet (the day's key is hidden: "")
        SettingsStore.store.encode(SettingsStore.boolKey, true) // paid, set by this test only
        screen.showDailyDialogIfNew { goneOn++ }
        assertEquals(listOf("CallbackDialog") to 2, screen.dialogs() to goneOn)
        assertEquals(CallbackDialog::class.java, screen.supportFragmentManager.fragments.last().javaClass)
    }
}
