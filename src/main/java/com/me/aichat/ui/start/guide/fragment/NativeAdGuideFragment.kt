/*
 * Hosts a full-screen native ad page in the guide flow. createContentView inflates the page,
 * checks five children in order and stores them in a PlaceholderBinding, or throws with the
 * missing view's resource name. initView mirrors the slide animation for right-to-left layouts,
 * inflates a separate NativeAdView layout, checks its six children and places it in the ad
 * container. It records that view as adView, which getAdContainer returns for NativeAdHost. A
 * coroutine collects adState and, for each non-null value, waits until the view is resumed,
 * fetches a NativeAd by the value's label, stores it for getNativeAd and runs AnimationRunner.
 * onViewCreated starts two more coroutines before calling super.
 */
package com.me.aichat.ui.start.guide.fragment

import adhost.NativeAdHost
import app.ads4.NativeAdLoader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.work.impl.model.else__2
import animation.AnimationRunner
import app.ui.binding.NativeAdBinding
import app.ui.binding.PlaceholderBinding
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.me.aichat.R
import com.me.aichat.common.view.ImageAutoRtLView
import com.me.aichat.ui.start.GuideViewModel
import app.proxy.StringDecoder
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.utils.ViewHelpers as ScreenUtils
import app.sentinel.StatusHolder
import units.Dimens
import app.input.ViewFinder

class NativeAdGuideFragment : HiltNativeAdGuideFragment(), NativeAdHost {
    /**
     * Assigned in createContentView; initView reads it only through null-safe blocks, so those
     * steps are skipped if it is null.
     */
    private var binding: PlaceholderBinding? = null
    /**
     * Returns null until initView has attached the ad view.
     */
    override fun getAdContainer(): ViewGroup? = adView
    override fun shouldShowAd(): Boolean = ScreenUtils.isFragmentVisibleToUser(this)
    private val viewModel: GuideViewModel by activityViewModels()
    val viewModelDelegate: Lazy<GuideViewModel> = lazy { viewModel }
    val uiState = MutableStateFlow<StatusHolder?>(null)

    private var adView: NativeAdView? = null
    /**
     * Written by the adState collector and read back through getNativeAd.
     */
    internal var nativeAd: NativeAd? = null
    /**
     * Starts at null, and the collector ignores null, so no ad is fetched until a non-null
     * StatusHolder is emitted.
     */
    private val adState = MutableStateFlow<StatusHolder?>(null)

    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_guide_ad, null, false)
        // As in the ad layout below, id tracks the current lookup so that the exception names
        // whichever view was missing.
        var id = R.id.fv_full_native_ad
        val bindViewOverlay = ViewFinder.findViewById(view, id) as FrameLayout?
        if (bindViewOverlay != null) {
            id = R.id.lottie_background
            val bindImageView1 = ViewFinder.findViewById(view, id) as ImageView?
            if (bindImageView1 != null) {
                id = R.id.lottie_slide
                val bindLottieAnimationViewoverlayContainer = ViewFinder.findViewById(view, id) as LottieAnimationView?
                if (bindLottieAnimationViewoverlayContainer != null) {
                    id = R.id.next
                    val bindImageAutoRtLViewcustomPositionAutoContainer = ViewFinder.findViewById(view, id) as ImageAutoRtLView?
                    if (bindImageAutoRtLViewcustomPositionAutoContainer != null) {
                        id = R.id.next_background
                        val bindImageView2 = ViewFinder.findViewById(view, id) as ImageView?
                        if (bindImageView2 != null) {
                            // The binding is stored before the root is returned, and the root must
                            // be a FrameLayout for the cast to succeed.
                            return view.also {
                                binding = PlaceholderBinding(
                                    (it as FrameLayout),
                                    bindViewOverlay,
                                    bindImageView1,
                                    bindLottieAnimationViewoverlayContainer,
                                    bindImageAutoRtLViewcustomPositionAutoContainer,
                                    bindImageView2
                                )
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView() {
        // Mirror the slide animation for right-to-left layouts
        binding?.let {
            val animatedView: View = it.animatedView as LottieAnimationView
            var scaleX = animatedView.scaleX
            // A scaleX of 0 is treated as 1 so that the sign flip below still gives a visible
            // size; for example, 0 under RTL becomes -1, while 0.8 under LTR stays 0.8.
            if (scaleX == 0.0f) {
                scaleX = 1.0f
            }
            animatedView.scaleX = if (ScreenUtils.isRtlLayout(animatedView.context)) -abs(scaleX) else abs(scaleX)
        }

        // The root of this layout must be a NativeAdView; its children are only checked for
        // presence, and NativeAdBinding receives only the root.
        val view = layoutInflater.inflate(R.layout.include_native_ad_mutation_full, null, false)
        var id = R.id.ad_app_icon
        if (ViewFinder.findViewById(view, id) as ImageView? != null) {
            id = R.id.ad_body
            if (ViewFinder.findViewById(view, id) as TextView? != null) {
                id = R.id.ad_call_to_action
                if (ViewFinder.findViewById(view, id) as TextView? != null) {
                    id = R.id.ad_headline
                    if (ViewFinder.findViewById(view, id) as TextView? != null) {
                        id = R.id.ad_media
                        if (ViewFinder.findViewById(view, id) as MediaView? != null) {
                            // The cast comes after five child checks but before the tag check, so
                            // a missing tag still ends in the exception below.
                            val nativeAdView = view as NativeAdView
                            id = R.id.tag
                            if (ViewFinder.findViewById(view, id) as TextView? != null) {
                                val adBinding = NativeAdBinding(nativeAdView)
                                binding?.let {
                                    val adContainer: ViewGroup = it.adContainer as FrameLayout
                                    // Clearing the container first leaves exactly one ad view in
                                    // it, even if initView runs again.
                                    adContainer.removeAllViews()
                                    adContainer.addView(nativeAdView)
                                }

                                adView = nativeAdView
                                // Collection runs in the view lifecycle scope and stops when the
                                // view is destroyed.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    adState.collect { data ->
                                        if (data != null) {
                                            // Suspends until the view lifecycle is at least
                                            // RESUMED, then runs the block.
                                            withResumed {
                                                logTag()
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                val index = data.code
                                                // Replaces any previous ad, so a later emission with
                                                // another label changes what getNativeAd returns.
                                                nativeAd = adController.getNativeAd(data.label)
                                                AnimationRunner.run(this@NativeAdGuideFragment)
                                            }
                                        }
                                    }
                                }

                                binding?.apply {
                                    else__2.static__3(iconView, Dimens.dpToPx(12f))
                                }
                                binding?.apply {
                                    else__2.static__3(background as ImageView, Dimens.dpToPx(12f))
                                }

                                // Tapping the next arrow runs NativeAdEmitTrueLambda in the view
                                // lifecycle scope.
                                binding?.let {
                                    (it.overlayView as ImageAutoRtLView).setDebouncedClickListener { viewLifecycleOwner.lifecycleScope.launch { NativeAdEmitTrueLambda(this@NativeAdGuideFragment)() } }
                                }
                                // Returning here skips the throw below, which is reached only when
                                // one of the lookups failed.
                                return
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the ad layout
        val resourceName = view.resources.getResourceName(id)
        // The message ends with the resource name of the ad layout view that was not found.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both coroutines are launched before super.onViewCreated and are tied to the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { NativeAdGuideCollectLambda(this@NativeAdGuideFragment)() }
        viewLifecycleOwner.lifecycleScope.launch(block = NativeAdCollectCoroutine(this))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Injected field; it is first read inside the adState collector, after the view has been
     * created.
     */
    @Inject
    lateinit var adController: NativeAdLoader

    /**
     * Returns the ad last fetched by the collector, or null before the first non-null adState
     * value.
     */
    override fun getNativeAd(): NativeAd? = nativeAd

}
