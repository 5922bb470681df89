/*
 * Emits true to languageState, and also to tickFlow when the top activity is exactly a
 * SubscriptionActivity, not a subclass.
 */
package app.billing

import com.me.aichat.common.ActivityStack
import com.me.aichat.common.SharedFlows
import com.me.aichat.ui.subscription.SubscriptionActivity

class SubscriptionActivityCheck {
    suspend fun invoke() {
        SharedFlows.languageState.emit(true)

        ActivityStack.getTopActivity()?.let {
            if (it::class.java==SubscriptionActivity::class.java){
                SharedFlows.tickFlow.emit(true)
            }
        }
    }
}
