/*
 * Calls AppTypefaceProvider.ensureLoaded in each of the seven activity lifecycle callbacks and
 * keeps the shared ActivityStack in step with them. Creation pushes the activity straight onto
 * ActivityStack.activities, start and resume pass it through ActivityStack.pushActivity, and
 * destruction removes it, so the stack's contents follow the order in which these callbacks
 * arrive.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.font.AppTypefaceProvider
import com.me.aichat.common.ActivityStack

class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        AppTypefaceProvider.ensureLoaded()
        ActivityStack.activities.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppTypefaceProvider.ensureLoaded()
        // Removing the activity on destroy means the shared stack no longer references an activity
        // that has finished.
        ActivityStack.activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AppTypefaceProvider.ensureLoaded()
    }

    override fun onActivityResumed(activity: Activity) {
        AppTypefaceProvider.ensureLoaded()
        ActivityStack.pushActivity(activity)

    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        AppTypefaceProvider.ensureLoaded()
    }

    override fun onActivityStarted(activity: Activity) {
        AppTypefaceProvider.ensureLoaded()
        ActivityStack.pushActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        AppTypefaceProvider.ensureLoaded()
    }

}
