/*
 * Checks that a LanguageViewModel made under a Japanese default locale lists every LanguageType,
 * with Japanese first.
 */
package com.me.aichat.ui.language

import android.app.Application
import android.os.Looper
import com.me.aichat.common.LanguageHelp.LanguageType
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageViewModelTest {
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    /** The language screen lists every language the app has texts for, the device's own first. */
    @Test
    fun deviceLanguageLeadsTheList() {
        Locale.setDefault(Locale.JAPAN)
        val viewModel = LanguageViewModel(RuntimeEnvironment.getApplication())
        // Runs pending main-looper work so the list reaches languageListFlow's replay cache before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = viewModel.languageListFlow.replayCache.last()
        assertEquals(LanguageType.JA, list.first().language)
        // The set comparison ignores order, so this line checks only that every language is
        // listed.
        assertEquals(LanguageType.entries.toSet(), list.map { it.language }.toSet())
    }
}
