/*
 * Inflates the base chat layout and wraps its root and three required children in an
 * ActivityBaseChatBinding. The children are looked up one after another, and the first one missing
 * stops the build with an exception that names it.
 */
package com.me.aichat.base.chat

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.input.ViewFinder
import app.proxy.StringDecoder
import app.ui.binding.ActivityBaseChatBinding
import com.me.aichat.R

public object BaseChatLayoutInflater : (LayoutInflater) -> ActivityBaseChatBinding {

    override fun invoke(inflater: LayoutInflater): ActivityBaseChatBinding {
        val binding = inflater.inflate(R.layout.activity_base_chat, null, false)
        // This id variable is reassigned before each lookup, so after a failed lookup it still
        // holds the id that was not found, which the error message below uses.
        var bannerAdGroup = R.id.banner_ad_group
        val layout1 = ViewFinder.findChildViewById(binding, bannerAdGroup) as FrameLayout?
        if (layout1 != null) {
            bannerAdGroup = R.id.blur_bottom
            val layout2 = ViewFinder.findChildViewById(binding, bannerAdGroup) as FrameLayout?
            if (layout2 != null) {
                bannerAdGroup = R.id.body_compose
                val view1 = ViewFinder.findChildViewById(binding, bannerAdGroup) as ComposeView?
                if (view1 != null) {
                    // The root view is cast to FrameLayout, so the layout's root must be a
                    // FrameLayout.
                    return ActivityBaseChatBinding(binding as FrameLayout, layout1, layout2, view1)
                }
            }
        }
        // Names the first view that could not be found
        val resourceName = binding.resources.getResourceName(bannerAdGroup)
        // The message is the decoded prefix followed by the full resource name of the missing
        // view.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
