package com.me.aichat.repository.room

import app.alarm.ChatRepository
import app.util.compat.UiCompat
import com.me.aichat.TestApp
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class DatabaseTest {
    /** The database opens through the app's own getDatabase() and the repositories from the DI graph as far as its hidden name lets it: Room refuses the empty name. */
    @Test
    fun databaseStopsAtItsHiddenName() {
        val app = RuntimeEnvironment.getApplication() as TestApp
        val direct = assertThrows(IllegalArgumentException::class.java) { UiCompat().getDatabase(app) }
        assertTrue(direct.message!!.contains("empty name"))
        val repository = app.component.packageChecker.get() as ChatRepository
        assertThrows(IllegalArgumentException::class.java) { repository.database }
    }
}
