/*
 * Shows short toasts from the application context, cancelling the previous toast before each new
 * one. Failures are swallowed, and an InflateException is also logged; the companion functions
 * forward to an instance.
 */
package com.me.aichat.common

import android.view.InflateException
import android.widget.Toast
import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import diagnostics.LogHelper
import logging.Logger2 as Logger

class ToastHelper(private val application: Hilt_MyApplication) {
    /**
     * Holds the last toast shown so the next call can cancel it, and keeps the old value if
     * creating a new toast fails.
     */
    private var toast: Toast? = null

    fun showToast(message: String) {
        toast?.cancel()
        runCatching {
            toast = Toast.makeText(application, message, Toast.LENGTH_SHORT).also { it.show() }
        }.onFailure { error ->
            if (error is InflateException) {
                LogHelper.logEncoded(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    companion object {
        /** Shows [message] through [helper] (the callers' static form of [showToast]). */
        @JvmStatic
        fun showToast(helper: ToastHelper, message: String) = helper.showToast(message)

        @JvmStatic
        fun show(helper: ToastHelper, message: String) = helper.showToast(message)
    }
}
