/*
 * Abstract broadcast receiver holding a lazily computed simple class name.
 */
package com.me.aichat.base

import android.content.BroadcastReceiver

abstract class BaseReceiver : BroadcastReceiver() {

    private val receiverTag: Lazy<String> = lazy {
        javaClass.simpleName
    }
}
