/*
 * Click callback for ModelListDialog chosen by caseIndex: 0 only dismisses, while any other index
 * passes selected.get() to onSelect, if set, before dismissing.
 */
package com.me.aichat.common.view.dialog

class DismissDialogFunction(
    private val dialog: ModelListDialog,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.onSelect?.invoke(dialog.selected.get())
                dialog.dismiss()
            }
        }
    }
}
