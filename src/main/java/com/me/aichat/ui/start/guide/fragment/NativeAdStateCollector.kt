/*
 * Collects states for a NativeAdGuideFragment in the same two-mode shape as the GuideFragment
 * collector, but without card styling. Mode 0 waits for the resumed state, then loads the native
 * ad for a single state's label through adController. Any other mode matches a list against the
 * fragment arguments and republishes the hit on uiState, with no check of the active flag.
 */
package com.me.aichat.ui.start.guide.fragment

import androidx.lifecycle.withResumed
import animation.AnimationRunner
import kotlinx.coroutines.flow.FlowCollector
import app.sentinel.StatusHolder
import app.proxy.StringDecoder

class NativeAdStateCollector(
    val fragment: NativeAdGuideFragment,
    val mode: Int
) : FlowCollector<Any?> {
    // Mode 0 shows the ad for a received state once resumed; other modes pick the state matching the arguments.
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val state = value as StatusHolder
                // The block runs only after the lifecycle reaches RESUMED, so initView and the ad
                // load happen while the fragment is active.
                fragment.withResumed {
                    fragment.initView()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val code = state.code
                    this.fragment.nativeAd = this.fragment.adController.getNativeAd(state.label)
                    AnimationRunner.run(this.fragment)
                }
            }

            else -> {
                val stateList = value as List<StatusHolder>
                // getInt yields 0 for a missing key, so code is null only when arguments is null.
                val code = fragment.arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val label = fragment.arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val selectedState = code?.let { c ->
                    stateList.firstOrNull { state: StatusHolder ->
                        state.code == c
                    }
                }
                // Only the first entry with the matching code is a candidate; a null label
                // argument matches only a null state label.
                if (selectedState != null && code != null && selectedState.code == code && selectedState.label == label) {
                    this.fragment.uiState.emit(selectedState)
                }
            }
        }
    }
}
