package com.me.aichat.ui.subscription

import androidx.compose.runtime.MutableLongState

/** Sets the long state's value (the name SubViewModelLambda calls MutableLongState's setter by). */
@Suppress("FunctionName")
fun MutableLongState.class__2(value: Long) {
    longValue = value
}
