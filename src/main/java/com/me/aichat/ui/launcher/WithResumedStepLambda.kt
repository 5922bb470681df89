/*
 * Sets the number progress bar to the stored step value each time it is invoked.
 */
package com.me.aichat.ui.launcher

class WithResumedStepLambda(private val activity: LauncherActivity, private val step: Int) : Function0<Unit> {
    override fun invoke() {
        activity.getBinding().numberProgressBar.progress = step
    }

}
