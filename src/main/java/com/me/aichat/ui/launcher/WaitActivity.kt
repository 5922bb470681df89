/*
 * A second screen built on the launcher layout. onCreate sets the binding root as content, and
 * onContentReady starts WaitDelayLambda on lifecycleScope, so that step is cancelled with the
 * activity.
 */
package com.me.aichat.ui.launcher

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLauncherBinding
import kotlinx.coroutines.launch
import viewbinding.ViewBindingDelegates

@AndroidEntryPoint
class WaitActivity : Hilt_WaitActivity() {

    /**
     * Uses the launcher's binding type, inflated through the shared BindingInflaterFunction
     * instance rather than a method reference.
     */
    private val bindingDelegate = ViewBindingDelegates.viewBinding(this, BindingInflaterFunction.instance, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
    }


    override fun initViews() {
    }

    override fun isAdFree(): Boolean {
        return false
    }

    override fun onContentReady() {
        lifecycleScope.launch {
            WaitDelayLambda(this@WaitActivity).invoke()
        }
    }

    override fun getBinding(): ActivityLauncherBinding {
        return bindingDelegate.value
    }


}
