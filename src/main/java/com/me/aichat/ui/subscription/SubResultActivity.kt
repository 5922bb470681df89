/*
 * Shows the subscription result screen and moves the user on to MainActivity. setContent reads the
 * selected tab once from a lazy value and hands it, with three SubResultLambda callbacks, to
 * SubResultContent.
 */
package com.me.aichat.ui.subscription

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable

import com.me.aichat.ui.subscription.kt.SubResultContent
import androidx.compose.ui.Modifier
import logging.Logger2
import app.proxy.StringDecoder
import app.settings.CacheStore
import tracking.Tracker

import com.me.aichat.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubResultActivity : Hilt_SubResultActivity() {
    /**
     * Computed on first access by SubResultLambda with index 0; setContent casts it to Number, so
     * it must yield a numeric value.
     */
    val selectedTab = lazy(SubResultLambda(this, 0))

    companion object {
        const val REQUEST_NONE = 0
    }

    fun openMainAndFinish() {
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Logger2.log(byteArrayOf(), byteArrayOf(), Tracker, name)
        // Only while a first launch is reported is the ready flag written as false; later launches
        // leave it alone.
        if (CacheStore.isFirstLaunch()) {
            val key = CacheStore.readyFlagKey
            CacheStore.store.encode(key, false)
        }
        // finish runs after startActivity so this screen leaves the back stack once MainActivity
        // is opened.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Logger2.log(byteArrayOf(), byteArrayOf(), Tracker, name)
    }

    @Composable
    override fun setContent(modifier: Modifier) {
        val selectedTab = (this.selectedTab.value as Number).toInt()
        SubResultContent(modifier, selectedTab, SubResultLambda(this, 1), SubResultLambda(this, 2), SubResultLambda(this, 3))
    }
}
