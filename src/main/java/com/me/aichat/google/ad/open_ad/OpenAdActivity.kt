/*
 * Waits until the activity is resumed, then shows an app-open ad if the injected AppOpenAdManager
 * has one ready, and otherwise moves straight on. The next screen is picked by an int destination
 * code read from the intent extras, and navigate maps that code to a target and finishes this
 * activity in each handled case.
 */
package com.me.aichat.google.ad.open_ad

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.proxy.StringDecoder
import com.me.aichat.notification.NotificationRouter
import com.me.aichat.ui.language.LanguageActivity
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OpenAdActivity : Hilt_OpenAdActivity() {

    @Inject
    lateinit var adManager: AppOpenAdManager

    companion object {
        const val mainDestination = 0

        /**
         * Code 1 only finishes, code 2 opens LanguageActivity with a boolean extra set to true,
         * code 3 hands off to NotificationRouter, and code 5 opens SubscriptionActivity with an
         * int extra of 3. A code with no branch, such as 4, starts nothing and leaves the activity
         * open.
         */
        fun navigate(activity: OpenAdActivity){
            when(activity.viewModelDelegate.value){
                mainDestination -> {
                    activity.screenName.value
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
                1 -> {
                    activity.screenName.value
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    activity.finish()
                }
                2 -> {
                    val bundle = bundleOf(Pair(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), true))
                    val intent = Intent(activity, LanguageActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.finish()
                }
                3 -> {
                    NotificationRouter.openFromNotification(activity)
                    activity.finish()
                }
                5 -> {
                    activity.screenName.value
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    val bundle = bundleOf(Pair(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), 3))
                    val intent = Intent(activity, SubscriptionActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
    /**
     * Evaluated once on first access; a missing intent or extras yields mainDestination, and
     * Bundle.getInt also returns 0 for an absent key, so both cases lead to MainActivity.
     */
    private val viewModelDelegate = lazy { intent?.extras?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: mainDestination }

    override fun initUi() {
        lifecycleScope.launch {
            // withResumed suspends until the lifecycle reaches RESUMED and then runs
            // ShowAdOnResume, so the show-or-navigate choice is made only while this activity is
            // resumed.
            withResumed(ShowAdOnResume(this@OpenAdActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除广告加载过程中的回调
        adManager.apply {
            // Clearing dismissCallback makes the manager's later null-safe calls, such as those in
            // FullScreenAdCallback, skip instead of running after this activity is gone.
            if(dismissCallback!=null){
                dismissCallback = null
            }
        }
    }
}
