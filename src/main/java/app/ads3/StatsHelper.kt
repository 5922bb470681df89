package app.ads3

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

/**
 * The splash's ad presenter (also injected as `ads.AdPresenter`): built by the fragment component
 * with the application, it runs the ad step in front of the activity held by [activityRef] and
 * then hands over to [onDone]. The ad SDK and its consent form are not served here, so there is
 * no ad: it goes on to [onDone] at once, as the code's own no-ad path does.
 */
class StatsHelper(val application: Application) {

    fun showAd(activityRef: WeakReference<out Activity>, onDone: () -> Unit) {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        onDone()
    }
}
