/*
 * Inflates the guide layout, looks up its top frame and pager by id, and wraps the root and both
 * views in a FramePagerBinding; a missing view throws NullPointerException carrying that id's
 * resource name.
 */
package com.me.aichat.ui.start

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FramePagerBinding
import com.me.aichat.R
import app.proxy.StringDecoder
import app.input.ViewFinder

/**
 * Inflates the guide screen layout into its binding.
 */
internal object GuideBindingInflater : (LayoutInflater) -> FramePagerBinding {
    override fun invoke(inflater: LayoutInflater): FramePagerBinding {
        // Inflated without a parent, so the returned root is unattached; the cast requires the
        // layout's root to be a ConstraintLayout.
        val root = inflater.inflate(R.layout.activity_guide, null, false) as ConstraintLayout
        // Failing here keeps the binding from ever holding a null view.
        val top = ViewFinder.findChildView(root, R.id.top) as FrameLayout?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.top)
            )
        val viewPager = ViewFinder.findChildView(root, R.id.vp_guide) as ViewPager2?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.vp_guide)
            )
        return FramePagerBinding(root, top, viewPager)
    }
}
