/*
 * A no-argument callback that dismisses a CallbackDialog, where index picks the branch: 0
 * dismisses at once, and any other value logs two decoded strings before dismissing.
 */
package com.me.aichat.common.view.dialog

import logging.Logger2
import app.proxy.StringDecoder

class DismissDialogLambda(private val dialog: CallbackDialog, private val index: Int) : () -> Unit {
    public override fun invoke() {
        when (index) {
            0 -> dialog.dismiss()
            else -> {
                val first = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val second = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(first, second)
                dialog.dismiss()
            }
        }
    }
}
