/*
 * Shows a guide screen in a view pager whose pages come from GuideViewModel.pageState. isAdFree
 * returns true for this screen. initViews starts two collectors through lambda classes bound to
 * this activity. onContentReady then builds the adapter, configures the pager and pushes every
 * pageState emission into the adapter. All of these coroutines run in lifecycleScope, so they stop
 * when the activity's lifecycle is destroyed.
 */
package com.me.aichat.ui.start

import app.ads4.NativeAdLoader
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.viewBinding as inflate
import javax.inject.Inject
import kotlinx.coroutines.launch
import pager.PageChangeCallback
import pages.ModelItemContent

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity() {

    @Inject lateinit var dataSource: NativeAdLoader

    override fun getBinding() = viewBinding
    private val viewBinding by inflate(GuideBindingInflater, false)

    override fun isAdFree() = true

    internal val viewModel: GuideViewModel by viewModels()

    override fun initViews() {
        lifecycleScope.launch { CollectAutoAdvanceLambda(this@GuideActivity)() }
        lifecycleScope.launch { CollectCompletionLambda(this@GuideActivity)() }
    }

    override fun onContentReady() {
        val adapter = ModelItemContent(this)
        viewBinding.viewPager.apply {
            setAdapter(adapter)
            // This keeps up to five pages on each side of the current page attached, so nearby
            // pages are not rebuilt as the user swipes.
            offscreenPageLimit = 5
            (getChildAt(0) as? RecyclerView)?.itemAnimator = null
            registerOnPageChangeCallback(PageChangeCallback(this@GuideActivity, 2))
        }
        // pageState is shared with replay 1, so the latest list reaches the adapter as soon as
        // collection starts.
        lifecycleScope.launch { viewModel.pageState.collect { adapter.updateItems(it) } }
    }

    /**
     * The keyboard height becomes only the top padding of frameContainer, so a 600 px keyboard
     * gives 600 px of top padding and 0 on the other sides.
     */
    override fun onKeyboardHeightChanged(height: Int) {
        with(viewBinding.frameContainer) {
            setPadding(0, height, 0, 0)
        }
    }
}
