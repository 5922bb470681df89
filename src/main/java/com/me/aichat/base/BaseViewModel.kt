/*
 * ViewModel base exposing its subclass's simple class name as a lazy tag.
 */
package com.me.aichat.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    /**
     * Renames the property getter on the JVM so it does not clash with getViewModelTag.
     */
    @get:JvmName("viewModelTagValue")
    val viewModelTag: String by lazy {
        javaClass.simpleName
    }

    fun getViewModelTag(): String = viewModelTag
}
