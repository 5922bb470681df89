package com.me.aichat.common.view.dialog

import android.content.Context
import android.content.Intent
import app.input.ViewFinder
import app.proxy.StringDecoder
import com.hjq.permissions.XXPermissions
import com.me.aichat.base.BaseViewModel
import com.me.aichat.ui.main.MainActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionsStateViewModel(val context: Context) : BaseViewModel() {

    @Volatile
    @JvmField
    var isPermissionGranted: Boolean = false

    val events = MutableSharedFlow<Boolean>()

    /** How the permission screen was entered; it picks the permission asked for at once. */
    var entryType: String? = null

    /** Which switch started the request in progress (1: the first one). */
    var requestFrom: Int = 0

    val accessibilityStateFlow = MutableStateFlow(false)
    val overlayStateFlow = MutableStateFlow(false)

    /** Reads whether each of the screen's two permissions is granted now. */
    fun updatePermissionStates() {
        accessibilityStateFlow.value = XXPermissions.isGranted(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        overlayStateFlow.value = XXPermissions.isGranted(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /** The permission request in progress ends when the user is sent on to MainActivity. */
    fun onNavigate() {
        isPermissionGranted = false
    }

    companion object {
        @JvmStatic
        fun launchMainActivity(permissionsStateViewModel: PermissionsStateViewModel, switch: String) {
            permissionsStateViewModel.onNavigate()
            // Remember the pending action for MainActivity to pick up
            ViewFinder.lastAction = switch
            val context = permissionsStateViewModel.context
            val intent = Intent(context, MainActivity::class.java)
                .apply {
                    val flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    flags.also(::addFlags)

                }
            context.startActivity(intent)
        }

    }
}
