/*
 * Shows the manager's app-open ad when one is available, passing the activity only through a
 * WeakReference, and otherwise navigates at once via OpenAdActivity.navigate.
 */
package com.me.aichat.google.ad.open_ad

import androidx.compose.runtime.D_2
import java.lang.ref.WeakReference

/**
 * 页面恢复后显示开屏广告，否则直接跳转
 */
class ShowAdOnResume(private val activity: OpenAdActivity) : Function0<Unit> {
    override fun invoke() {
        if(activity.adManager.isAdAvailable()){
            activity.adManager.showAd(
                WeakReference(activity),
                D_2(activity, 19)
            )
        }else{
            OpenAdActivity.navigate(activity)
        }
    }
}
