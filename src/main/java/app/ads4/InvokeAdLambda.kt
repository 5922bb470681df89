package app.ads4

import com.google.android.gms.ads.nativead.NativeAd
import O7.protected__2

class InvokeAdLambda(
    private val block: suspend (NativeAd) -> Unit,
    private val ad: NativeAd,
) : suspend (protected__2) -> Unit {
    override suspend fun invoke(scope: protected__2) {
        block.invoke(ad)
    }
}
