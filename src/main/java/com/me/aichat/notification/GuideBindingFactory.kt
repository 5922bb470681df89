/*
 * Builds a GuideBinding for the floating_permisstion_guide layout by inflating it and then looking
 * up each required child view by id, in a fixed order. Each lookup must return a view before the
 * next one runs. If any lookup fails, the code skips the rest and throws. When all of them
 * succeed, it wraps the root and the found views in a GuideBinding. Because the object is itself a
 * (LayoutInflater) -> GuideBinding function, it can be passed wherever such a factory is expected.
 */
package com.me.aichat.notification

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.GuideBinding
import com.me.aichat.R
import app.proxy.StringDecoder
import androidx.viewbinding.ViewBindings

object GuideBindingFactory : (LayoutInflater) -> GuideBinding {
    override operator fun invoke(layoutInflater: LayoutInflater): GuideBinding {
        // The layout is inflated with a null parent and attachToRoot false, so the returned view
        // is detached and the caller must add it somewhere.
        val view = layoutInflater.inflate(R.layout.floating_permisstion_guide, null, false)
        // childCount holds the id of the view being looked up and is reassigned before every
        // lookup, so when the code falls through it still holds the id that was not found.
        var childCount = R.id.close
        val imageView = ViewBindings.findChildViewById<ImageView>(view, childCount)
        if (imageView != null) {
            childCount = R.id.cv_card
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, childCount)
            if (constraintLayout != null) {
                childCount = R.id.img_finger
                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, childCount)
                if (imageView2 != null) {
                    childCount = R.id.img_icon
                    val imageView3 = ViewBindings.findChildViewById<ImageView>(view, childCount)
                    if (imageView3 != null) {
                        childCount = R.id.ivSwitchThumb
                        val imageView4 = ViewBindings.findChildViewById<ImageView>(view, childCount)
                        if (imageView4 != null) {
                            childCount = R.id.ivSwitchTrack
                            val imageView5 = ViewBindings.findChildViewById<ImageView>(view, childCount)
                            if (imageView5 != null) {
                                childCount = R.id.tv_content
                                val textView = ViewBindings.findChildViewById<TextView>(view, childCount)
                                if (textView != null) {
                                    childCount = R.id.tv_guide
                                    val textView2 = ViewBindings.findChildViewById<TextView>(view, childCount)
                                    if (textView2 != null) {
                                        // The root is cast to LinearLayout, so a layout whose root
                                        // is another type fails here with ClassCastException
                                        // instead of the NullPointerException below.
                                        return GuideBinding(
                                            view as LinearLayout,
                                            imageView,
                                            constraintLayout,
                                            imageView2,
                                            imageView3,
                                            imageView4,
                                            imageView5,
                                            textView2
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name of the missing id; for example, if img_icon
        // is absent, childCount is R.id.img_icon and that name is appended.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(childCount))
    }
}
