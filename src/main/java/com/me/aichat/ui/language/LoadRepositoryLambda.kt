/*
 * Suspends on the activity's interstitial helper refresh, always passing false.
 */
package com.me.aichat.ui.language

internal class LoadRepositoryLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke() {
        activity.interstitialHelper.runRefresh(false)
    }
}
