/*
 * Gives dialog_rating's views as @JvmField properties, so Java callers read them as plain fields,
 * as they do in the Java bindings. @JvmStatic on the companion's functions lets Java call inflate
 * and bind as static methods of RatingDialogBinding. inflate inflates the layout without attaching
 * it. bind then casts the root to ConstraintLayout and fetches the twelve child views by id, in
 * the constructor's order.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BindingViews
import base.SubscriptionBinding
import com.me.aichat.R

/** Binding of dialog_rating: five stars, the text under them, submit and close. */
class RatingDialogBinding(
    root: ConstraintLayout,
    @JvmField val bvSubmit: Button,
    @JvmField val cvMain: ConstraintLayout,
    @JvmField val imgAvatar: ImageView,
    @JvmField val imgBg: ImageView,
    /** iv_background_1 */
    @JvmField val ivBackgound: View,
    @JvmField val ivClose: ImageView,
    @JvmField val ivStart1: ImageView,
    @JvmField val ivStart2: ImageView,
    @JvmField val ivStart3: ImageView,
    @JvmField val ivStart4: ImageView,
    @JvmField val ivStart5: ImageView,
    @JvmField val tvRatingContent: TextView,
) : SubscriptionBinding {
    /**
     * The constructor's root is kept private and reached only through getRoot, the
     * SubscriptionBinding override below.
     */
    private val rootView: ConstraintLayout = root

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RatingDialogBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RatingDialogBinding {
            val root = inflater.inflate(R.layout.dialog_rating, parent, false)
            // The safe call skips attaching when parent is null. So attachToParent true with no
            // parent returns a root that is inflated but not attached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * ivStart1 to ivStart5 are filled from iv_start_1 to iv_start_5 in that order, right after
         * ivClose. All five are ImageViews, so a swapped pair would still compile and bind the
         * wrong star.
         */
        @JvmStatic
        fun bind(rootView: View): RatingDialogBinding = RatingDialogBinding(
            rootView as ConstraintLayout,
            BindingViews.require(rootView, R.id.bv_submit),
            BindingViews.require(rootView, R.id.cv_main),
            BindingViews.require(rootView, R.id.img_avatar),
            BindingViews.require(rootView, R.id.img_bg),
            BindingViews.require(rootView, R.id.iv_background_1),
            BindingViews.require(rootView, R.id.iv_close),
            BindingViews.require(rootView, R.id.iv_start_1),
            BindingViews.require(rootView, R.id.iv_start_2),
            BindingViews.require(rootView, R.id.iv_start_3),
            BindingViews.require(rootView, R.id.iv_start_4),
            BindingViews.require(rootView, R.id.iv_start_5),
            BindingViews.require(rootView, R.id.tv_rating_content),
        )
    }
}
