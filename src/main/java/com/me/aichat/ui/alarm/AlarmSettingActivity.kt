package com.me.aichat.ui.alarm

import androidx.activity.viewModels
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import app.chat.ui.ScreenDispatchLambda
import androidx.compose.ui.Modifier
import app.proxy.StringDecoder
import com.me.aichat.common.ToastHelper
import com.me.aichat.databinding.AlarmSettingBinding
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AlarmSettingActivity : Hilt_AlarmSettingActivity() {

    private val binding by lazy {
        AlarmSettingBinding.inflate(layoutInflater)
    }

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

    override fun setContent(modifier: Modifier, composer: Composer?, i: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-615617745)
        androidx.work.continue__2.else__3(
            androidx.compose.foundation.layout.new__2.final__3(
                androidx.compose.foundation.layout.new__2.extends__3(modifier)
            ),
            this.viewModel, composer2, 64
        )
        val scope = composer2.endRestartGroup()
        if (scope != null) {
            scope.try__3 = ScreenDispatchLambda(this, modifier, i, 7)
        }
    }
}
