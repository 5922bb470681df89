/*
 * A one-argument callback for ModelListDialog whose index picks the branch: 0 casts the value to a
 * position, sets loading and requests data, and any other index shows the value as a toast.
 */
package com.me.aichat.common.view.dialog

import androidx.lifecycle.lifecycleScope
import com.me.aichat.common.ToastHelper
import kotlinx.coroutines.launch

class FragmentCallbackLambda(private val fragment: ModelListDialog, private val index: Int) : (Any?) -> Unit {
    public override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val position = value as Int
                fragment.loading.set(true)
                // Launching in the view lifecycle scope cancels the pending request once the
                // dialog's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.requestData(position)
                }
            }
            else -> {
                val text = value as String
                ToastHelper.showToast(fragment.toastHelper!!, text)
            }
        }
    }
}
