package com.me.aichat.notification

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.GuideBinding
import com.me.aichat.R
import app.proxy.StringDecoder
import app.input.new__2

object GuideBindingFactory : (LayoutInflater) -> GuideBinding {
    override operator fun invoke(layoutInflater: LayoutInflater): GuideBinding {
        val view = layoutInflater.inflate(R.layout.floating_permisstion_guide, null, false)
        var childCount = R.id.close
        val imageView = new__2.package__3(view, childCount) as ImageView?
        if (imageView != null) {
            childCount = R.id.cv_card
            val constraintLayout = new__2.package__3(view, childCount) as ConstraintLayout?
            if (constraintLayout != null) {
                childCount = R.id.img_finger
                val imageView2 = new__2.package__3(view, childCount) as ImageView?
                if (imageView2 != null) {
                    childCount = R.id.img_icon
                    val imageView3 = new__2.package__3(view, childCount) as ImageView?
                    if (imageView3 != null) {
                        childCount = R.id.ivSwitchThumb
                        val imageView4 = new__2.package__3(view, childCount) as ImageView?
                        if (imageView4 != null) {
                            childCount = R.id.ivSwitchTrack
                            val imageView5 = new__2.package__3(view, childCount) as ImageView?
                            if (imageView5 != null) {
                                childCount = R.id.tv_content
                                val textView = new__2.package__3(view, childCount) as TextView?
                                if (textView != null) {
                                    childCount = R.id.tv_guide
                                    val textView2 = new__2.package__3(view, childCount) as TextView?
                                    if (textView2 != null) {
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
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(childCount))
    }
}
