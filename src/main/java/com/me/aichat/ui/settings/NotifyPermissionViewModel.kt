package com.me.aichat.ui.settings

import android.content.Context
import com.me.aichat.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class NotifyPermissionViewModel(val context: Context): BaseViewModel() {

    val eventFlow = MutableSharedFlow<NotifyPermissionEvent>()

    @Volatile var permissionGranted = false
}
