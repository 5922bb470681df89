/*
 * Runs one of several fragment menu actions, chosen by the fixed index, when the instance is
 * invoked as a function. Depending on the index, it builds a native ad loader tied to the
 * fragment's activity, selects a model, opens settings or a subscription screen, or records the
 * last ad load time. Every branch reads the fragment at call time, so the fragment must be
 * attached when invoke runs.
 */
package alarm.ui

import android.content.Intent
import app.ads2.NativeAdLoader
import logging.Logger2
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import com.me.aichat.ui.settings.SettingActivity
import com.me.aichat.ui.subscription.SubResultActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import androidx.core.os.bundleOf
import java.lang.ref.WeakReference

class MenuAction(
    val fragment: ModelListFragment,
    val index: Int
) : () -> Any {

    // Index 0 creates the ad loader; every other index performs an action and yields Unit.
    override fun invoke(): Any {
        return when (index) {
            // The WeakReference keeps the loader from holding the activity alive after it is
            // destroyed.
            0 -> NativeAdLoader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), WeakReference(fragment.requireActivity()))
            1 -> {
                // Falls back to model id 900000 when there are no messages, the item list is null
                // or empty, or the first item's modelId is null.
                fragment.selectModel(fragment.adapter.messages?.items?.firstOrNull()?.modelId?: 900000)
                BuilderUtils.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Unit
            }
            2 -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, SettingActivity::class.java))
                BuilderUtils.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Unit
            }
            3 -> {
                fragment.requireActivity().apply {
                    // Both subscription branches pass the same decoded key mapped to 1 as an
                    // extra.
                    val bundle = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1)
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                Unit
            }
            4 -> {
                fragment.requireActivity().apply {
                    val bundle = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1)
                    val intent = Intent(this, SubResultActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                Unit
            }
            else -> {
                // Any index outside 0 to 4, negatives included, lands here and only stamps the
                // current wall-clock time.
                fragment.lastAdLoadTime = System.currentTimeMillis()
                Unit
            }
        }
    }
}
