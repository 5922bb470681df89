package com.me.aichat.ui.alarm

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import com.me.aichat.R
import keywords.IntAtom
import uievent.AlarmDeleted
import uievent.AlarmSaved
import app.proxy.StringDecoder
import com.me.aichat.common.ToastHelper
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AlarmSettingActivity : Hilt_AlarmSettingActivity() {

    @Inject
    lateinit var settings: ToastHelper

    private val viewModel by viewModels<AlarmSettingViewModel>(extrasProducer = {
        defaultViewModelCreationExtras
    })

    override fun onContentReady() {
        lifecycleScope.launch {
            viewModel.controllerState.collect {
                renderState(it)
            }
        }
    }

    companion object {
        @JvmField
        val SETTINGS_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @Composable
    override fun setContent(modifier: Modifier) {
        AlarmSettingScreen(modifier.fillMaxSize().statusBarsPadding(), viewModel)
    }

    /** The view model's events: saved or deleted (a toast, then the screen closes), a message to show, or close. */
    private fun renderState(event: Any) {
        when (event) {
            AlarmSaved -> { settings.showToast(getString(R.string.Alarm_saved_successfully)); finish() }
            AlarmDeleted -> { settings.showToast(getString(R.string.Alarm_deleted)); finish() }
            is IntAtom -> settings.showToast(getString(event.value))
            else -> finish()
        }
    }

    /** The view model, as the settings event collector reads it. */
    val settingsProvider: AlarmSettingViewModel
        get() = viewModel
}
