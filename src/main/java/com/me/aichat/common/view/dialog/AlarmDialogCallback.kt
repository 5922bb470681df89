/*
 * Extension functions on AlarmDialog that pass three callbacks to continue__2.transient__3 and
 * record the outcome on its view model.
 */
package com.me.aichat.common.view.dialog

import androidx.work.continue__2
import logging.Logger2
import app.startup.BuilderUtils
import app.proxy.StringDecoder

fun AlarmDialog.requestNotifyPermission() {

    val context = requireActivity()

    continue__2.transient__3(
        context,
        {
            // mainCallback runs before dismiss(), while the dialog is still attached.
            mainCallback?.invoke()

            dismiss()
        },
        {
            viewModel.permissionGranted = true
        },
        {
            viewModel.permissionGranted = false
        }
    )

    val label =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    BuilderUtils.track(byteArrayOf(), byteArrayOf(), Logger2, label)
}

fun AlarmDialog.closeDialog() {
    dismiss()
}
