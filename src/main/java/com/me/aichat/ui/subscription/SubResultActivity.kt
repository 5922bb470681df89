package com.me.aichat.ui.subscription

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composer

import app.cache.ComposeHelpers
import app.chat.ui.ScreenDispatchLambda
import androidx.compose.ui.Modifier
import log.Logger2
import app.proxy.StringDecoder
import app.settings.CacheStore
import tracking.EventTracker

import com.me.aichat.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubResultActivity : Hilt_SubResultActivity() {
    private val selectedTab by lazy(SubResultLambda(this, 0))

    companion object {
        const val REQUEST_NONE = 0
    }

    fun openMainAndFinish() {
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Logger2.logEvent(byteArrayOf(), byteArrayOf(), EventTracker, name)
        if (CacheStore.isFirstLaunch()) {
            val key = CacheStore.readyFlagKey
            CacheStore.store.encode(key, false)
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Logger2.logEvent(byteArrayOf(), byteArrayOf(), EventTracker, name)
    }

    override fun SetContent(modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        val i = 1837740661
        impl.startRestartGroup(i)
        val selectedTab = (this.selectedTab as Number).toInt()
        ComposeHelpers.SubscriptionContent(modifier, selectedTab, SubResultLambda(this, 1), SubResultLambda(this, 2), SubResultLambda(this, 3), impl, changed and 14)
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.try__3 = ScreenDispatchLambda(this, modifier, changed, 24)
        }
    }
}
