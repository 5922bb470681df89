/*
 * Builds the last guide page by inflating its layout, checking that each required child exists in
 * a fixed order, and wrapping them in a CircularImageBinding. If any child is missing, it throws
 * with the resource name of the view it checked last. createContentView must run before initView,
 * which only acts on the stored binding. initView loads a drawable into the main image with
 * Picasso and sets up the nested ellipse view with a purple background. It then attaches a click
 * listener to the start text that runs GuideLastEmitter in the view lifecycle scope.
 */
package com.me.aichat.ui.start.guide.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.compose.if__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.work.impl.model.else__2
import app.ui.BaseFragment
import app.ui.binding.CircularImageBinding
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import com.me.aichat.R
import com.me.aichat.common.view.EllipseImageView
import com.me.aichat.ui.start.GuideViewModel
import com.squareup.picasso.Picasso
import app.proxy.StringDecoder
import units.Dimens
import app.input.ViewFinder

class GuideLastFragment : BaseFragment() {

    /**
     * Assigned only when every required view is found; while it is null, each block in initView is
     * skipped.
     */
    private var binding: CircularImageBinding? = null

    private val viewModel: GuideViewModel by activityViewModels()
    /**
     * Reads the activity-scoped viewModel on first access.
     */
    val viewModelDelegate: Lazy<GuideViewModel> = lazy { viewModel }

    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_guide_last, null, false)
        // id is reassigned before each lookup, so on failure it holds the id of the missing view;
        // for example, if tv_start is absent, the exception names R.id.tv_start.
        var id = R.id.img_main
        val bindImageView1 = ViewFinder.findViewById(view, id) as ImageView?
        if (bindImageView1 != null) {
            id = R.id.three_indicator
            val bindViewCircle2: View? = ViewFinder.findViewById(view, id)
            if (bindViewCircle2 != null) {
                val indicatorBinding = CircularImageBinding.bind(bindViewCircle2)
                id = R.id.tv_start
                val bindTextViewCircle3 = ViewFinder.findViewById(view, id) as TextView?
                if (bindTextViewCircle3 != null) {
                    id = R.id.tv_title
                    // tv_title is only checked for presence and is not kept in the binding.
                    if (ViewFinder.findViewById(view, id) as TextView? != null) {
                        val root = view as ConstraintLayout
                        binding = CircularImageBinding(root, bindImageView1, indicatorBinding, bindTextViewCircle3, 1)
                        return root
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        // The message is the decoder's result followed by the missing view's resource name.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView() {
        binding?.apply {
            Picasso.get().load(R.drawable.ic_guide_three).into(circle1 as ImageView, null)
            val ellipseView = (circle2 as CircularImageBinding).circle3 as EllipseImageView
            ellipseView.initEllipse()
            ellipseView.setEllipseBackgroundColor(if__2.return__3(ellipseView.context, R.color.purple))
        }
        binding?.apply {
            else__2.static__3(circle3 as TextView, Dimens.dpToPx(31f))
        }
        // The launched coroutine belongs to viewLifecycleOwner, so it is cancelled when the view
        // is destroyed; GuideLastEmitter gets this fragment and is invoked with that coroutine
        // scope.
        binding?.let {
            (it.circle3 as TextView).setDebouncedClickListener { viewLifecycleOwner.lifecycleScope.launch { GuideLastEmitter(this@GuideLastFragment)(this) } }
        }
    }
}
