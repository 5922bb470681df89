package com.me.aichat.google.ad.open_ad

import co.welvelia.omnichat.bom.Bom
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdLoader(private val manager: AppOpenAdManager) : AppOpenAd.AppOpenAdLoadCallback(){

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.adUnitId
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        manager.isLoadingAd = false
        // Handle the error.
        manager.pendingRequest?.onLoadFailed()

    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Called when an app open ad has loaded.
        manager.isLoadingAd = false
        manager.pendingRequest?.onLoaded(ad)
        // Store the app open ad and the time that it was loaded.
        manager.loadTime = System.currentTimeMillis()
        manager.appOpenAd = ad
        Bom.execTransfer(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), ad)
        manager.adUnitId
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
    }
}
