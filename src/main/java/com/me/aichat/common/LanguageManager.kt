package com.me.aichat.common

import javax.inject.Inject

/** Injected into MyApplication before it applies the saved language (AppPreferences.getLanguage). */
class LanguageManager @Inject constructor()
