/*
 * Builds one page of a start-up guide together with a native ad card beneath it. createContentView
 * inflates the outer layout, checks that every required child exists and stores the result in
 * binding. bindViews then reads a page number from the arguments, inflates and fills page 1 or
 * page 3, and swaps it into the main frame. It also collects uiState: on each non-null value it
 * restyles the ad card and sets the ad view and ad from adLoader, which this fragment exposes
 * through getNativeAd and getAdContainer.
 */
package com.me.aichat.ui.start.guide.fragment

import app.ads4.NativeAdLoader
import ads.AdHost
import app.sentinel.StatusHolder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import animation.AnimationRunner
import app.ui.binding.CircularImageBinding as CardBinding
import app.ui.binding.ChatCardViews
import bindings.GuidePageBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.me.aichat.R
import com.me.aichat.common.view.EllipseImageView
import com.me.aichat.ui.start.GuideViewModel
import com.squareup.picasso.Picasso
import app.proxy.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.utils.ViewHelpers
import views.ViewLookup
import kotlin.math.abs

class GuideFragment : HiltGuideFragment(), AdHost {
    /**
     * Shared with the host activity through activityViewModels, so every guide page in that
     * activity gets the same GuideViewModel instance.
     */
    internal val viewModel: GuideViewModel by activityViewModels()
    /**
     * Stays null until createContentView has checked every required child; bindViews skips all of
     * its view work while it is null.
     */
    var binding: ChatCardViews? = null
    /**
     * Must be set before uiState emits a non-null value, because the collector in bindViews calls
     * getNativeAd on it.
     */
    lateinit var adLoader: NativeAdLoader
    /**
     * Set only by the uiState collector, so getAdContainer returns null until the first non-null
     * state has been handled while resumed.
     */
    var adView: NativeAdView? = null
    @JvmField
    var nativeAd: NativeAd? = null

    /**
     * Starts at null, which the collector in bindViews ignores; the ad card is only filled once a
     * StatusHolder is emitted.
     */
    val uiState = MutableStateFlow<StatusHolder?>(null)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Both coroutines run in the view lifecycle scope, so they are cancelled when the
        // fragment's view is destroyed, not when the fragment itself is.
        viewLifecycleOwner.lifecycleScope.launch(block = GuideCollectCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launch { GuideFlowCollectLambda(this@GuideFragment)() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getNativeAd(): NativeAd? {
        return this.nativeAd
    }

    override fun getAdContainer(): ViewGroup? {
        return this.adView
    }

    /**
     * The page number read from the arguments chooses the layout. Bundle.getInt returns 0 when the
     * key is absent, so a missing key, 2 or any other value falls to the else branch and leaves
     * the frame as it is.
     */
    override fun bindViews() {
        val bundle = arguments
        if (bundle != null) {
            val viewCard = when (bundle.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                1 -> run {
                    val pageView = layoutInflater.inflate(R.layout.include_guide_1, null, false)
                    // id always holds the resource being looked up, so when a lookup fails the
                    // exception thrown after the nested checks names exactly the missing child.
                    var id = R.id.img
                    val img = ViewLookup.findChildViewById(pageView, id) as ImageView?
                    if (img != null) {
                        id = R.id.lottie_slide
                        val lottieSlide = ViewLookup.findChildViewById(pageView, id) as LottieAnimationView?
                        if (lottieSlide != null) {
                            id = R.id.next
                            val next = ViewLookup.findChildViewById(pageView, id) as ComposeView?
                            if (next != null) {
                                id = R.id.three_indicator
                                val threeIndicator = ViewLookup.findChildViewById<View>(pageView, id)
                                if (threeIndicator != null) {
                                    // The indicator row is wrapped in the same binding type that
                                    // createContentView uses for the ad card, and its circle1 to
                                    // circle3 slots are read as views.
                                    val indicator = CardBinding.bind(threeIndicator)
                                    id = R.id.title
                                    val title = ViewLookup.findChildViewById(pageView, id) as TextView?
                                    if (title != null) {
                                        // The final argument is 0 for page 1 and 1 for page 3.
                                        val guide1 = GuidePageBinding(
                                            pageView as ConstraintLayout,
                                            img,
                                            lottieSlide,
                                            next,
                                            indicator,
                                            title,
                                            0
                                        )
                                        title.setText(R.string.Private_Pics)
                                        // Picasso loads the page image into img with no callback,
                                        // so a failed load is not reported here.
                                        Picasso.get().load(R.drawable.ic_guide_one).into(img, null)
                                        (indicator.circle1 as EllipseImageView).apply {
                                            applyDefaultSize()
                                            setEllipseBackgroundColor(
                                                androidx.constraintlayout.compose.if__2.return__3(context, R.color.purple)
                                            )
                                        }
                                        next.setContent {
                                            GuideNavigationButtonCompose()
                                        }
                                        // Sets the Lottie slide's horizontal direction for the
                                        // current layout direction; see mirrorForRtl.
                                        lottieSlide.mirrorForRtl()
                                        return@run guide1
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the nested lookups returned null, so the thrown
                    // NullPointerException names the resource held in id at that point.
                    val resourceName = pageView.resources.getResourceName(id)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }
                // Page 3 has a ComposeView body in place of page 1's image, and its body and next
                // button are both filled with Compose content.
                3 -> run {
                    val pageView = layoutInflater.inflate(R.layout.include_guide_3, null, false)
                    var id = R.id.body
                    val body = ViewLookup.findChildViewById(pageView, id) as ComposeView?
                    if (body != null) {
                        id = R.id.lottie_slide
                        val lottieSlide = ViewLookup.findChildViewById(pageView, id) as LottieAnimationView?
                        if (lottieSlide != null) {
                            id = R.id.next
                            val next = ViewLookup.findChildViewById(pageView, id) as ComposeView?
                            if (next != null) {
                                id = R.id.three_indicator
                                val threeIndicator = ViewLookup.findChildViewById<View>(pageView, id)
                                if (threeIndicator != null) {
                                    val indicator = CardBinding.bind(threeIndicator)
                                    id = R.id.title
                                    val title = ViewLookup.findChildViewById(pageView, id) as TextView?
                                    if (title != null) {
                                        val guide3 = GuidePageBinding(
                                            pageView as ConstraintLayout,
                                            body,
                                            lottieSlide,
                                            next,
                                            indicator,
                                            title,
                                            1
                                        )
                                        title.setText(R.string.Romantic_Chats)
                                        (indicator.circle2 as EllipseImageView).apply {
                                            applyDefaultSize()
                                            setEllipseBackgroundColor(
                                                androidx.constraintlayout.compose.if__2.return__3(context, R.color.purple)
                                            )
                                        }
                                        body.setContent {
                                            GuideBodyTextCompose()
                                        }
                                        next.setContent {
                                            GuideNavigationButtonCompose()
                                        }
                                        lottieSlide.mirrorForRtl()
                                        return@run guide3
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = pageView.resources.getResourceName(id)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }
                else -> null
            }
            // The new page is attached only if both the page and binding exist; removeAllViews
            // first makes sure a rebind leaves exactly one page in the frame.
            viewCard?.let {
                binding?.let { views ->
                    (views.frame as FrameLayout).run {
                        removeAllViews()
                        addView(viewCard.root)
                    }
                }
            }
        }

        // Runs for as long as the view lifecycle lasts, and each new uiState value is handled
        // again in the same way.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.collect { data ->
                if (data != null) {
                    // withResumed holds each update until the view's lifecycle is at least
                    // RESUMED, so ad views are never changed while the page is in the background.
                    withResumed {
                        screenName
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        data.code

                        // In the ad card's binding, circle1 is the NativeAdView, circle2 the tag
                        // label and circle3 the call-to-action text, as built in
                        // createContentView.
                        binding?.let { views ->
                            val cardBinding = views.cardBinding as CardBinding
                            (cardBinding.circle3 as TextView).setBackgroundResource(R.drawable.shape_native_ad_button)
                            // Colors are applied only while the fragment has a context; the
                            // call-to-action background does not need one and is set either way.
                            context?.let {
                                (cardBinding.circle2 as TextView).setBackgroundColor(
                                    it.getColor(R.color.guide_native_ad_tag_color)
                                )
                                (cardBinding.root as LinearLayout).setBackgroundColor(
                                    it.getColor(R.color.guide_native_ad_background_color)
                                )
                            }
                            adView = cardBinding.circle1 as NativeAdView
                            // The ad is looked up by the emitted state's label, and the result may
                            // be null.
                            nativeAd = adLoader.getNativeAd(data.label)
                            // Runs only after adView and nativeAd have both been set from this
                            // state.
                            AnimationRunner.run(this@GuideFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirroring is requested only while ViewHelpers reports this fragment as visible to the user.
     */
    override fun shouldMirrorLayout(): Boolean = ViewHelpers.isFragmentVisibleToUser(this)

    /**
     * Returns the inflated root only after all seven ad children and the main frame have been
     * found; otherwise it throws a NullPointerException naming the first missing id.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_guide_direct, null, false)
        // The outer id tracks lookups in the fragment layout, and adId tracks lookups inside the
        // ad include, so each exception reports the right resource.
        var id = R.id.frame_main
        val frameMain = ViewLookup.findChildViewById(view, id) as FrameLayout?
        if (frameMain != null) {
            id = R.id.include_ad
            val includeAd = ViewLookup.findChildViewById<View>(view, id)
            if (includeAd != null) {
                // The icon, body, headline and background are only checked for presence; they are
                // not kept in the binding.
                var adId = R.id.ad_app_icon
                if ((ViewLookup.findChildViewById(includeAd, adId) as ImageView?) != null) {
                    adId = R.id.ad_body
                    if ((ViewLookup.findChildViewById(includeAd, adId) as TextView?) != null) {
                        adId = R.id.ad_call_to_action
                        val adCallToAction = ViewLookup.findChildViewById(includeAd, adId) as TextView?
                        if (adCallToAction != null) {
                            adId = R.id.ad_headline
                            if ((ViewLookup.findChildViewById(includeAd, adId) as TextView?) != null) {
                                adId = R.id.cv_background
                                if ((ViewLookup.findChildViewById(includeAd, adId) as ConstraintLayout?) != null) {
                                    // The include's root must be a LinearLayout, and it becomes
                                    // the root of the ad card binding.
                                    val adLayout = includeAd as LinearLayout
                                    adId = R.id.native_ad_view
                                    val nativeAdView = ViewLookup.findChildViewById(includeAd, adId) as NativeAdView?
                                    if (nativeAdView != null) {
                                        adId = R.id.tag
                                        val tag = ViewLookup.findChildViewById(includeAd, adId) as TextView?
                                        if (tag != null) {
                                            // Argument order sets the slots the collector reads
                                            // later: call-to-action, then NativeAdView, then tag.
                                            val bind = CardBinding(adLayout, adCallToAction, nativeAdView, tag)
                                            val root = view as ConstraintLayout
                                            // binding is assigned only here, once every lookup has
                                            // succeeded.
                                            binding = ChatCardViews(root, frameMain, bind, 2)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the ad include exists but one of its children is missing.
                val resourceName = includeAd.resources.getResourceName(adId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
            }
        }
        // Reached when frame_main or include_ad is missing from the fragment layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object {
        @JvmStatic
        fun LottieAnimationView.mirrorForRtl() {
            val originalScale = if (scaleX == 0f) 1f else scaleX
            // Using abs makes repeat calls give the same result, so calling this twice does not
            // flip the view back.
            scaleX = if (ViewHelpers.isRtlLayout(context)) -abs(originalScale) else abs(originalScale)
        }
    }
}
