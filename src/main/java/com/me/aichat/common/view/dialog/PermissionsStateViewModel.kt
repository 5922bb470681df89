package com.me.aichat.common.view.dialog

import android.content.Context
import android.content.Intent
import app.input.ViewFinder
import com.me.aichat.base.BaseViewModel
import com.me.aichat.ui.main.MainActivity
import kotlinx.coroutines.flow.MutableSharedFlow

class PermissionsStateViewModel(private val context: Context) : BaseViewModel() {

    @Volatile
    @JvmField
    var isPermissionGranted: Boolean = false

    val events = MutableSharedFlow<Intent>()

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
