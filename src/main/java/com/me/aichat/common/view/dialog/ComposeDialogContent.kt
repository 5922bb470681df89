/*
 * Compose dialog fragment that shows an AdDialog with two callbacks, both of which dismiss it.
 */
package com.me.aichat.common.view.dialog

import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.Composable
import app.ui.ComposeDialogFragment
import com.me.aichat.tools.AdDialog
import com.me.aichat.ui.subscription.kt.SwitchedFunction0

class ComposeDialogContent : ComposeDialogFragment() {

    /**
     * Runs before dismissal on the second callback; when null, confirming only dismisses.
     */
    var onConfirm: SwitchedFunction0? = null

    @Composable
    override fun bindContent() {
        AdDialog(
            K_2.new__3,
            DialogCallbackAction(this, 0),
            DialogCallbackAction(this, 1),
        )
    }
}
