/*
 * Collects guide state flows for a GuideFragment in two modes. Mode 1, as started by
 * GuideCollectCoroutine, receives a list of StatusHolder and picks the entry whose code matches
 * the fragment arguments. It republishes that entry on the fragment's uiState only when the label
 * also matches and the entry is active. Mode 0 receives a single StatusHolder and waits until the
 * fragment is resumed. It then restyles the ad card and loads the native ad for the state's label.
 */
package com.me.aichat.ui.start.guide.fragment

import android.view.View
import android.widget.TextView
import app.ui.binding.CircularImageBinding
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.lifecycle.withResumed
import animation.AnimationRunner
import com.me.aichat.R
import kotlinx.coroutines.flow.FlowCollector
import app.sentinel.StatusHolder
import app.proxy.StringDecoder

class GuideStateCollector(
    val fragment: GuideFragment,
    val mode: Int
) : FlowCollector<Any?> {
    // Mode 0 styles and shows the ad for a received state once resumed; other modes pick the active state matching the arguments.
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val state = value as StatusHolder
                // withResumed suspends until the lifecycle reaches RESUMED and then runs the
                // block, so views and context are touched only while the fragment is active.
                fragment.withResumed {
                    fragment.initView()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val code = state.code
                    // When binding is null, the styling, the adView and nativeAd assignments and
                    // the animation are all skipped.
                    fragment.binding?.let { binding ->
                        val adLayout = binding.cardBinding as CircularImageBinding
                        val circle3: TextView = adLayout.circle3 as TextView
                        circle3.setBackgroundResource(R.drawable.shape_native_ad_button)

                        // The colors are set only when the fragment is attached to a context; the
                        // ad is loaded either way.
                        fragment.context?.let { context ->
                            val color1: Int = context.getColor(R.color.guide_native_ad_tag_color)
                            (adLayout.circle2 as View).setBackgroundColor(color1)
                            val color2: Int =
                                context.getColor(R.color.guide_native_ad_background_color)
                            adLayout.root.setBackgroundColor(color2)
                        }
                        fragment.adView = adLayout.circle1 as NativeAdView
                        fragment.nativeAd = fragment.adLoader.getNativeAd(state.label)
                        AnimationRunner.run(fragment)
                    }
                }
            }

            else -> {
                // The cast checks only that the value is a List; the element type is not checked
                // at runtime.
                val stateList = value as List<StatusHolder>
                // Bundle.getInt returns 0 for a missing key, so code is null only when arguments
                // itself is null.
                val code = fragment.arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val label = fragment.arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // firstOrNull takes the first entry with that code and ignores later duplicates;
                // with codes [3, 5, 3] and code 3, the entry at index 0 is chosen.
                val selectedState = code?.let { c ->
                    stateList.firstOrNull { state: StatusHolder ->
                        state.code == c
                    }
                }
                // The code check repeats the selection filter, so only the label and active checks
                // can still reject; a null label argument matches only a state whose label is
                // null.
                if (selectedState != null && code != null) {
                    val codeMatches = selectedState.code == code
                    val labelMatches = selectedState.label == label
                    val isActive = selectedState.active

                    if (codeMatches && labelMatches && isActive) {
                        this.fragment.uiState.emit(selectedState)
                    }
                }
            }
        }
    }
}
