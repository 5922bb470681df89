package com.me.aichat.common

import java.util.Locale

/** The languages the app offers, and which of them the device speaks. */
object LanguageHelp {

    /** A language; [str] is its language code (the enum name in lower case). */
    enum class LanguageType {
        EN, FR, ES, AR, IN, DE, JA, PT, KO, IT, NL, RU, MS, TH, VI, HI, BN, UR, FIL, TR, PL, UK, RO, HU, EL, CS;

        val str: String
            get() = name.lowercase(Locale.ROOT)

        /** The language's name in English, for sorting. */
        val fullName: String
            get() = Locale(str).getDisplayLanguage(Locale.ENGLISH)
    }

    /** The name of the device language's [LanguageType]; [LanguageType.EN] when the app doesn't offer it. */
    fun detectDeviceLanguage(): String {
        val code = when (val language = Locale.getDefault().language) {
            // Java names Indonesian "id" and Filipino "tl" as well as the older codes
            "id" -> "in"
            "tl" -> "fil"
            else -> language
        }
        return (LanguageType.entries.firstOrNull { it.str == code } ?: LanguageType.EN).name
    }
}
