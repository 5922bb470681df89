package com.me.aichat.ui.alarm

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /** The id of the alarm to edit (-1: a new alarm), read from the intent; the view model's factory reads it. */
    val binding: Lazy<Long?> = lazy { intent?.getLongExtra(SETTINGS_KEY, -1L) }

    @Inject
    lateinit var settings: ToastHelper

    private val viewModel by viewModels<AlarmSettingViewModel>(extrasProducer = {
        AlarmSettingArgsProvider(this).provideCreationExtras()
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

    /** The screen for the compiler-generated restart lambda (ScreenDispatchLambda), run with its Composer. */
    @JvmName("setContentRestart")
    fun setContent(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { setContent(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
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
