package com.me.aichat.ui.settings

import android.content.Context
import com.me.aichat.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.proxy.StringDecoder
import com.hjq.permissions.XXPermissions

class NotifyPermissionViewModel(val context: Context): BaseViewModel() {

    val eventFlow = MutableSharedFlow<NotifyPermissionEvent>()

    @Volatile var permissionGranted = false

    /** Set once the settings screen has shown the permission dialog. */
    var hasDialogShown = false

    /** Whether the settings screen should guide the user to the notification permission. */
    data class PermissionNotifyUiState(val showAlarmPermissionGuideNative: Boolean)

    val permissionNotifyUiState = MutableStateFlow(PermissionNotifyUiState(false))

    /** The settings screen's requests, and the answers that come back through [eventFlow]. */
    sealed class Event : NotifyPermissionEvent() {
        /** Check the permission again and wait for it to be granted. */
        object Refresh : Event()
        object PermissionGranted : Event()
        object RequestPermission : Event()
    }

    fun onEvent(event: Event) {
        if (event is Event.Refresh) {
            permissionNotifyUiState.value = PermissionNotifyUiState(
                !XXPermissions.isGranted(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            viewModelScope.launch { NotifyPermissionCollector() }
        }
    }
}
