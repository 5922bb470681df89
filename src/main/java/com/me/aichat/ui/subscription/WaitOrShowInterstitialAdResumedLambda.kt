/*
 * Callback that dismisses the ad-loading dialog, then asks adHandler to load an ad if allowed,
 * passing a weak activity reference and onLoadedCallback.
 */
package com.me.aichat.ui.subscription

import com.me.aichat.common.view.dialog.LoadingAdDialog
import java.lang.ref.WeakReference

public class WaitOrShowInterstitialAdResumedLambda(public val `$waitAdLoadingDialog`: LoadingAdDialog, public val `this$0`: SubscriptionActivity) : Function0<Unit> {
    override fun invoke() {
        `$waitAdLoadingDialog`.dismiss()
        `this$0`.adHandler.loadIfAllowed(WeakReference(`this$0`), `this$0`.onLoadedCallback)
    }
}
