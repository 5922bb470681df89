package app.session

import app.ads4.InvokeAdLambda
import app.ads4.NativeAdLoader
import app.coroutines.CoroutineLauncher
import co.welvelia.omnichat.bom.Bom
import com.google.android.gms.ads.nativead.NativeAd

/** Hands a loaded native ad on to the loader's [onAdLoaded] step, on the loader's scope. */
class NativeAdCallback(
    private val adUnitId: String,
    private val loader: NativeAdLoader,
    private val onAdLoaded: Function2<*, *, *>,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        Bom.execTransfer(adUnitId, ad)
        @Suppress("UNCHECKED_CAST")
        CoroutineLauncher.launch(loader.scope, null, null, InvokeAdLambda(onAdLoaded as suspend (NativeAd) -> Unit, ad), 3)
    }
}
