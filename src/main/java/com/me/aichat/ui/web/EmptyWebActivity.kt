/*
 * Shows one web page. The view binding comes from a delegate and the address from the launching
 * intent's extras. Only when content is ready does the WebView get a BlockingWebViewClient and
 * then load the address; without an address nothing loads.
 */
package com.me.aichat.ui.web

import app.proxy.StringDecoder
import app.ui.binding.ActivityEmptyWebBinding
import app.web.BlockingWebViewClient
import app.web.EmptyWebBindingInflater
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.ViewBindingDelegates

/** Web page viewer (privacy policy, terms, content policy): loads the address given in the intent's extras. */
@AndroidEntryPoint
class EmptyWebActivity : Hilt_EmptyWebActivity() {

    private val bindingDelegate = ViewBindingDelegates.viewBinding(
        this,
        { EmptyWebBindingInflater.invoke(it) as ActivityEmptyWebBinding },
        false
    )

    /**
     * Lazy, so the intent is read on first use.
     */
    private val url: Lazy<String?> = lazy {
        intent?.extras?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getBinding(): ActivityEmptyWebBinding = bindingDelegate.value

    override fun isAdFree(): Boolean = true

    override fun initViews() {
    }

    override fun onContentReady() {
        getBinding().web.webViewClient = BlockingWebViewClient()
        url.value?.let { getBinding().web.loadUrl(it) }
    }
}
