/*
 * Emits true into the view model's boolFlag from a suspending call.
 */
package com.me.aichat.ui.language

internal class SetBoolFlagLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke() {
        activity.viewModel.boolFlag.emit(true)
    }
}
