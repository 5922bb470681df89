package app.ads.callback

import ads.AdCallback
import app.ads.AdBillingListener
import com.me.aichat.R
import com.me.aichat.base.chat.BaseTextChatActivity
import com.me.aichat.common.ToastHelper
import com.me.aichat.google.ad.open_ad.FullScreenAdCallback
import keywords.CatchKeyword

/**
 * A chat screen's rewarded ad (the listener and show callback that the merged classes `case_` and
 * `const__2` held for it): once loaded it is shown, [onDismissed] runs after it is closed; a failed
 * load or show tells the user.
 */
class RewardedShowCallback(
    private val activity: BaseTextChatActivity,
    private val onDismissed: () -> Unit
) : AdCallback, FullScreenShowCallback {

    override fun loadRewardedAd() {
        activity.viewModel.dispatcher.dispatch(CatchKeyword(false))
        val holder = activity.rewardedAdHolder
        val ad = holder.rewardedAd ?: return
        holder.cachedConfig = this
        ad.setFullScreenContentCallback(FullScreenAdCallback(holder, 1))
        ad.show(activity, AdBillingListener(holder, 0))
    }

    override fun onRewardedAdFailed() {
        activity.viewModel.dispatcher.dispatch(CatchKeyword(false))
        ToastHelper.showToast(activity.toastHelper, activity.getString(R.string.rewarded_ad_load_error))
    }

    override fun break__3() {
        ToastHelper.showToast(activity.toastHelper, activity.getString(R.string.rewarded_ad_show_error))
    }

    override fun const__3() = onDismissed()
}
