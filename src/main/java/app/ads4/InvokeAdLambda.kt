/*
 * Coroutine body that ignores its scope and runs the given suspending block once on the stored
 * native ad.
 */
package app.ads4

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope

class InvokeAdLambda(
    private val block: suspend (NativeAd) -> Unit,
    private val ad: NativeAd,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(ad)
    }
}
