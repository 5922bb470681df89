/*
 * Applies horizontalSpacing through package__3, then verticalSpacing through if__4, to the given
 * flow parent.
 */
package com.me.aichat.ui.detail

import m.protected__2

class SpacingConfigurer(
    val horizontalSpacing: Float,
    val verticalSpacing: Float
) : (protected__2) -> Unit {
    override fun invoke(flowParent: protected__2) {
        flowParent.package__3(horizontalSpacing)
        flowParent.if__4(verticalSpacing)
    }
}
