/*
 * Callback for ComposeDialogContent: index 0 only dismisses, and any other index runs onConfirm,
 * if set, then dismisses.
 */
package com.me.aichat.common.view.dialog

class DialogCallbackAction(
    val dialog: ComposeDialogContent,
    val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> dialog.dismiss()
            else -> {
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
        }
    }
}
