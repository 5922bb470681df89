package com.me.aichat

import android.app.Application
import androidx.work.impl.model.else__2
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageLocaleTest {
    /**
     * The saved language tag gives the app's locale (region kept, either separator); with no saved
     * language there is none, so MyApplication and DateFormatter fall back to their default locale.
     */
    @Test
    fun savedLanguageTagGivesLocaleOrNone() {
        assertEquals(Locale("pt", "BR"), else__2.private__3("pt_BR"))
        assertEquals(Locale("ja"), else__2.private__3("ja"))
        assertNull(else__2.private__3(""))
        assertNull(else__2.private__3(null))
    }
}
