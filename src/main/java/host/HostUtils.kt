package host

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.proxy.StringDecoder
import com.me.aichat.ui.subscription.SubscriptionActivity

/** What a main screen does when it comes back to the foreground. */
object HostUtils {
    /** [showSubscription]: the daily subscription prompt is due (AdFrequencyLimiter.canShowToday), so the subscription screen opens. */
    @JvmStatic
    fun setup(activity: Activity, showSubscription: Boolean) {
        if (!showSubscription) return
        val intent = Intent(activity, SubscriptionActivity::class.java)
        intent.putExtras(bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1))
        activity.startActivity(intent)
    }
}
