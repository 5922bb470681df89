/*
 * Calls one of two composables with the stored modifier and content: invoke casts its first
 * argument to Composer, sets the low bit of changed through switch__2.protected__3, and lets
 * branch pick the target.
 */
package app.chat.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import com.me.aichat.ui.subscription.kt.SubmitFeedbackButton

class BranchLambda(val modifier: Modifier, val content: () -> Unit, val changed: Int, val branch: Int) : (Any?, Any?) -> Any {

    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        val composer = composerObj as Composer
        val l = switch__2.protected__3(changed or 1)
        val content = content
        val modifier = modifier

        // Only branch 0 takes the first call, and every other value goes to SubmitFeedbackButton.
        when (this.branch) {
            0 -> {
                androidx.constraintlayout.compose.if__2.`break__3`(modifier, content, composer, l)
            }

            else -> {
                SubmitFeedbackButton(modifier, content, composer, l)
            }
        }
        return Unit
    }
}
