/*
 * Wraps ActivityLauncherBinding.inflate as a function object with one shared instance, so a
 * view-binding delegate can take it as its inflater.
 */
package com.me.aichat.ui.launcher

import android.view.LayoutInflater
import databinding.ActivityLauncherBinding

class BindingInflaterFunction private constructor() : (LayoutInflater) -> ActivityLauncherBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(inflater)
    }

    companion object {
        val instance: BindingInflaterFunction = BindingInflaterFunction()
    }
}
