package com.me.aichat.ui.web

import android.content.Intent
import app.web.BlockingWebViewClient
import com.me.aichat.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EmptyWebActivityTest {

    /**
     * The viewer loads the address from its intent (under the hidden extra key, which reads "" on both
     * sides) and keeps the page's links inside its own WebView.
     */
    @Test
    fun loadsTheAddressItIsGiven() {
        val url = "https://example.invalid/privacy.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), EmptyWebActivity::class.java).putExtra("", url)
        val web = Robolectric.buildActivity(EmptyWebActivity::class.java, intent).setup().get().getBinding().web
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(BlockingWebViewClient::class.java, shadowOf(web).webViewClient.javaClass)
    }

    /** Opened without an address, the viewer loads nothing. */
    @Test
    fun withoutAnAddressLoadsNothing() {
        val web = Robolectric.buildActivity(EmptyWebActivity::class.java).setup().get().getBinding().web
        assertNull(shadowOf(web).lastLoadedUrl)
    }
}
