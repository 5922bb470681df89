/*
 * Inflates the language screen layout and builds its binding by looking up each required child
 * view by id. A null lookup throws NullPointerException whose message ends with that view's
 * resource name, so a layout missing any of these ids fails at inflation rather than later. The
 * root view is cast to ConstraintLayout and passed first to the binding constructor, followed by
 * the other views.
 */
package com.me.aichat.ui.language

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.me.aichat.R
import com.me.aichat.common.view.ImageAutoRtLView
import databinding.ActivityLanguageBinding

internal object ActivityLanguageInflater : Function1<LayoutInflater, ActivityLanguageBinding> {
    open override operator fun invoke(inflater: LayoutInflater): ActivityLanguageBinding {
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // to any container here.
        val view: View = inflater.inflate(R.layout.activity_language, null, false)
        val bottomView: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bottom_view)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.bottom_view)))
        val cvStart: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cv_start)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.cv_start)))
        // Only checked for presence: the result is discarded and not given to the binding, yet a
        // missing cv_title_language still throws.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cv_title_language)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.cv_title_language)))
        val fvNativeAd: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fv_native_ad)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.fv_native_ad)))
        val ivBack: ImageAutoRtLView = ViewBindings.findChildViewById<ImageAutoRtLView>(view, R.id.iv_back)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.iv_back)))
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val cvRoot: ConstraintLayout = view as ConstraintLayout
        val rvLanguageList: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_language_list)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.rv_language_list)))
        val top: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.top)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.top)))
        val tvStartText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_start_text)
            ?: throw NullPointerException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(view.resources.getResourceName(R.id.tv_start_text)))
        // Argument order must match the binding constructor: root, bottomView, cvStart,
        // fvNativeAd, ivBack, rvLanguageList, top, tvStartText.
        return ActivityLanguageBinding(cvRoot, bottomView, cvStart, fvNativeAd, ivBack, rvLanguageList, top, tvStartText)
    }
}
