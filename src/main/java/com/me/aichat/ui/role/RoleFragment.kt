/*
 * Hosts the role screen: a Compose body with a native ad slot, plus navigation driven by
 * view-model events. createContentView builds the binding, and bindViews sets the Compose content
 * and collects viewModel.event, handing each event to RoleEventHandler. On each resume, onResume
 * decides whether to refresh the ad. When it does, it places a shimmer placeholder and then shows
 * an already loaded ad or loads one. showAd stamps lastLoadTime through its callback, which limits
 * refreshes to one per 15 seconds. onDestroy releases the ad and the binding.
 */
package com.me.aichat.ui.role

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.work.continue__2
import app.ads.AdFrequencyLimiter
import app.ads2.NativeAdLoader
import app.proxy.StringDecoder
import app.proxy.show
import app.settings.SettingsStore
import app.ui.binding.ChatCardViews
import app.ui.binding.ShimmerNativeAdBinding
import app.views.ViewLookup
import com.me.aichat.R
import com.me.aichat.common.ActivityStack
import com.me.aichat.common.ToastHelper
import com.me.aichat.ui.detail.RoleDetailActivity
import com.me.aichat.ui.subscription.SubResultActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoleFragment : Hilt_RoleFragment() {

    internal val viewModel by viewModels<RoleViewModel>()
    /**
     * Set only by the showAd callback. It starts at 0, so the 15-second check in onResume passes
     * on the first resume.
     */
    var lastLoadTime: Long = 0
    private var binding: ChatCardViews? = null
    @Inject lateinit var loader: AdFrequencyLimiter
    @Inject lateinit var shareHelper: ToastHelper
    /**
     * Built on first access by RoleFragmentAction with code 0, and the result is cast to
     * NativeAdLoader. onDestroy can force this creation, which is why it runs there inside
     * runCatching.
     */
    private val adStateLazy = lazy {
        RoleFragmentAction(this, 0)() as NativeAdLoader
    }

    companion object {
        @JvmStatic
        fun openRoleDetail(fragment: RoleFragment, roleId: Int) {
            val context = fragment.requireActivity()
            val b = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to roleId,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0,
            )
            val i = Intent(context, RoleDetailActivity::class.java)
            i.putExtras(b)
            context.startActivity(i)
            fragment.loader.pending = null
        }

        @JvmStatic
        fun openSubscription(fragment: RoleFragment) {
            val context = fragment.requireActivity()
            val b = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1,
            )
            val i = Intent(context, SubscriptionActivity::class.java)
            i.putExtras(b)
            context.startActivity(i)
        }

        @JvmStatic
        fun openSubResult(fragment: RoleFragment) {
            val context = fragment.requireActivity()
            val b = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1,
            )
            val i = Intent(context, SubResultActivity::class.java)
            i.putExtras(b)
            context.startActivity(i)
        }

        @JvmStatic
        fun loadConsentForm(fragment: RoleFragment) {
            val activity = fragment.requireActivity()
            // Passes the activity and three callbacks. Only the first does work: it shows the ad
            // with a freshly inflated shimmer, and the other two are no-ops.
            continue__2.transient__3(
                activity,
                { fragment.showAd(ShimmerNativeAdBinding.inflate(fragment.layoutInflater)) },
                {},
                {},
            )
        }
    }

    override fun createContentView(): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_role, null, false)
        // Binds the layout's views; a missing one is reported by its resource name
        var id = R.id.body
        val body = ViewLookup.findChildViewById(view, id) as ComposeView?
        if (body != null) {
            id = R.id.fv_native_ad
            val fvNativeAd = ViewLookup.findChildViewById(view, id) as FrameLayout?
            if (fvNativeAd != null) {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                val root = view as ConstraintLayout
                // bindViews and onResume later cast the binding's views back to ComposeView and
                // FrameLayout.
                binding = ChatCardViews(root, body, fvNativeAd, 3)
                return root
            }
        }
        // id still holds whichever lookup failed, either R.id.body or R.id.fv_native_ad.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun bindViews() {
        viewModel.onAlarmClick = { RoleFragmentAction(this, 1)() }
        binding?.let { (it.primaryView as ComposeView).setContent { RoleScreen(viewModel) } }
        // Collection lasts as long as the fragment's lifecycleScope. withStarted suspends until
        // STARTED, so events that arrive in the background wait and are then handled in order.
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                withStarted(RoleEventHandler(this@RoleFragment, event))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any failure in building the ad loader or destroying the ad is swallowed, so teardown
        // always continues to clear the binding.
        runCatching {
            adStateLazy.value.apply {
                nativeAd?.destroy()
                listener = null
            }
        }
        // With the binding gone, any later container work in onResume is skipped.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The checks run in order, and only the final else loads or shows an ad. For example, a
        // resume 10 s after the last show hits the 15-second branch and skips the refresh, while
        // one after 20 s refreshes.
        if (SettingsStore.readFlag()) {
            logTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (activity == null) {
            logTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (adStateLazy.value.adLoader?.isLoading == true) {
            logTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (System.currentTimeMillis() - lastLoadTime < 15_000L) {
            logTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            logTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val shimmer = ShimmerNativeAdBinding.inflate(layoutInflater)
            val roleBinding = binding
            if (roleBinding != null) {
                val container: ViewGroup = roleBinding.secondaryView as FrameLayout
                // Clearing first keeps only the shimmer in the ad slot.
                container.removeAllViews()
                container.addView(shimmer.root)
                container.show()
            }
            // A null adLoaded counts as not loaded and falls through to loadAd.
            if (adStateLazy.value.adLoaded == true) {
                logTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                showAd(shimmer)
            } else {
                // The load callback goes through showAd, which checks the lifecycle again because
                // the fragment may have paused or been hidden while loading.
                adStateLazy.value.loadAd { showAd(shimmer) }
            }
        }

        // Runs on every resume, whichever ad branch was taken.
        loader.showIfAllowed()
    }

    /**
     * requireActivity throws if the fragment is detached when this is called.
     */
    fun showAd(shimmerNativeAdBinding: ShimmerNativeAdBinding) {
        // Avoid showing ads when lifecycle state or visibility no longer allows showing
        if (requireActivity().isFinishing || isHidden || ActivityStack.getTopActivity() != requireActivity()
            || !isResumed
        ) {
            logTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // lastLoadTime changes only when this callback runs, so a show that never calls back does
        // not start the 15-second throttle.
        adStateLazy.value.showAd(shimmerNativeAdBinding) {
            lastLoadTime = System.currentTimeMillis()
        }
    }
}
