package com.me.aichat.common

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageHelpTest {
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    /** The device language gives its entry's name; Java's Indonesian code too; one the app lacks gives EN. */
    @Test
    fun deviceLanguageGivesItsEntryOrEnglish() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("FR", LanguageHelp.detectDeviceLanguage())
        Locale.setDefault(Locale("id", "ID"))
        assertEquals("IN", LanguageHelp.detectDeviceLanguage())
        Locale.setDefault(Locale.CHINA)
        assertEquals("EN", LanguageHelp.detectDeviceLanguage())
    }
}
