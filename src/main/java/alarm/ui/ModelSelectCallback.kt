/*
 * Routes grid callbacks by index. Index 0 takes the value as a model index, opens that model's
 * chat and logs the choice; any other index takes the value as a message and shows it as a toast.
 */
package alarm.ui

import logging.Logger2
import app.proxy.StringDecoder
import com.me.aichat.common.ToastHelper

class ModelSelectCallback(
    private val fragment: ModelListFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A value that is not an Int throws ClassCastException here, before any model is
                // selected.
                val modelIndex = value as Int
                fragment.selectModel(modelIndex)
                Logger2.logEnter(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + modelIndex
                )
            }
            else -> {
                val message = value as String
                ToastHelper.showToast(fragment.preferences, message)
            }
        }
    }
}
