/*
 * Abstract service base whose onCreate forces its lazy simple class name after the superclass
 * call.
 */
package com.me.aichat.base

import android.app.Service
import app.proxy.StringDecoder

abstract class BaseService : Service() {

    private val serviceName: Lazy<String> = lazy {
        javaClass.simpleName
    }

    override fun onCreate() {
        super.onCreate()
        serviceName.value
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
