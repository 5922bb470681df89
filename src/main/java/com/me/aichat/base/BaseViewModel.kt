package com.me.aichat.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    private val viewModelTag: Lazy<String> = lazy {
        javaClass.simpleName
    }

    fun getViewModelTag(): String = viewModelTag.value
}
