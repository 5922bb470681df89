/*
 * Keeps link navigation inside the WebView by letting it load every requested URL itself.
 */
package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 防止跳转到系统浏览器
 */
class BlockingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }
}
