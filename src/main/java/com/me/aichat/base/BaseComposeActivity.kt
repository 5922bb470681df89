/*
 * Compose base that wraps the activity's context in a configuration with the stored language and a
 * fixed font scale, then in onCreate enables edge-to-edge, calls initViews, hosts the subclass's
 * setContent composable, and calls onContentReady.
 */
package com.me.aichat.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.proxy.StringDecoder
import app.settings.CacheStore
import com.tencent.mmkv.MMKV
import java.util.Locale

abstract class BaseComposeActivity : AppCompatActivity() {

    private val screenName: Lazy<String> = lazy {
        javaClass.simpleName
    }

    fun getScreenName(): String = screenName.value

    open fun onContentReady() {}

    open fun initViews() {}

    @Composable
    abstract fun setContent(
        modifier: Modifier
    )

    final override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            // Skipped when MMKV already has a root directory, so initialize is not repeated.
            if (MMKV.getRootDir() == null) {
                MMKV.initialize(newBase)
            }
            val language = CacheStore.getLanguage(newBase)
            val config = newBase.resources.configuration
            // A font scale of 1.0 ignores the user's system text size.
            config.fontScale = 1.0f
            val locale = Locale(language)
            val locales = LocaleList(locale)
            // Also replaces the process-wide default LocaleList, e.g. a stored "fr" makes French
            // the default.
            LocaleList.setDefault(locales)
            config.setLocales(locales)
            val context = ContextWrapper(newBase.createConfigurationContext(config))
            super.attachBaseContext(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getScreenName()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        enableEdgeToEdge()
        initViews()
        setContent {
            // Calls the subclass's abstract composable with the empty Modifier.
            setContent(Modifier)
        }
        onContentReady()
    }
}
