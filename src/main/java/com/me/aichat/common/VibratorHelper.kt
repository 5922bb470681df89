/*
 * Gives a short haptic tick when the device has a vibrator, using the predefined click effect on
 * API 29 and later and a 10 ms vibration before that.
 */
package com.me.aichat.common

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.me.aichat.Hilt_MyApplication

class VibratorHelper(val application: Hilt_MyApplication) {
    /**
     * Resolved lazily on the first vibrate call.
     */
    private val vibrator by lazy {
        application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun vibrate() {
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val haptic = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
                vibrator.vibrate(haptic)
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(10)
            }
        }
    }
}
