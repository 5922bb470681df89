/*
 * Shows a four-column grid of models with an intro animation and a native ad slot, and opens a
 * chat screen when a model is picked. onAttach fills the four dependency fields from the app
 * component before any view code runs. createContentView inflates the layout and builds the
 * binding, and bindViews then feeds the grid from the adapter field's messageEvents flow. onResume
 * refreshes the ad slot unless a skip condition holds, and runs a timed animation sequence on the
 * first resume only. ModelSelectCallback routes grid callbacks back into selectModel or a toast.
 */
package alarm.ui

import android.content.Context
import android.content.Intent
import app.startup.AppComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.else__2
import app.ads2.NativeAdLoader
import app.chat.session.ChatSession
import app.compose.dpToPx
import app.coroutines.CoroutineDelay
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.GlobalScope
import app.prefetch.PageLoader
import app.proxy.StringDecoder
import app.settings.SettingsStore
import app.ui.BaseFragment
import app.ui.binding.FragmentModelListBinding
import app.ui.binding.ShimmerNativeAdBinding
import app.ui2.ViewClickDebounce
import com.me.aichat.R
import com.me.aichat.common.ActivityStack
import com.me.aichat.common.ToastHelper
import com.me.aichat.common.VibratorHelper
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.ModelTextChatActivity
import androidx.core.os.bundleOf
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ModelListFragment : BaseFragment() {

    // region 依赖注入
    @Inject
    lateinit var viewModel: PageLoader

    /**
     * Reassigned in onAttach; its messageEvents flow supplies the grid's items in bindViews.
     */
    @Inject
    lateinit var adapter: ChatSession

    /**
     * ModelSelectCallback reads this when a callback asks for a toast instead of a model
     * selection.
     */
    @Inject
    lateinit var preferences: ToastHelper

    /**
     * Used only for the haptic feedback at the start of selectModel.
     */
    @Inject
    lateinit var commonHelper: VibratorHelper
    // endregion

    /** The tab's fields come from the app component: Hilt's fragment component has no entry for this tab. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppComponentImpl
        // Each cast throws ClassCastException if the component's provider yields another type.
        // These assignments run before the view is created, so the fields are set by the time
        // bindViews reads them.
        viewModel = component.chatSession.get() as PageLoader
        adapter = component.historyStore.get() as ChatSession
        preferences = component.workerFactory.get() as ToastHelper
        commonHelper = component.roleSelector.get() as VibratorHelper
    }

    // region UI组件
    var binding: FragmentModelListBinding? = null
    // endregion

    // region 状态管理
    val isFirstResume = AtomicBoolean(true)
    /**
     * onResume compares this against the clock and skips the ad refresh when fewer than 15000 ms
     * have passed since it.
     */
    var lastAdLoadTime: Long = 0
    // endregion

    // region 广告管理
    val nativeAdLazy = lazy { MenuAction(this, 0)() as NativeAdLoader }
    // endregion

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Each lookup sets missingId before searching, so an early exit leaves missingId naming the
     * absent view. For example, if tv_question is missing, the twelve lookups before it pass and
     * the thrown message ends with its resource name.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_model_list, null, false)
        var missingId = R.id.fv_native_ad
        // 逐个查找子视图，缺失时记录其 id 并抛出异常
        run lookup@{
            val fvNativeAd = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@lookup
            missingId = R.id.group_bottom
            // group_bottom, img_avatar, img_background, img_edit and tv_model_select are only
            // checked for presence; they are not kept in the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            missingId = R.id.group_input
            val groupInput = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            missingId = R.id.img_avatar
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = R.id.img_background
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = R.id.img_edit
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = R.id.img_tage
            val imgTage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = R.id.rv_model_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@lookup
            missingId = R.id.target
            val target = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@lookup
            missingId = R.id.top
            val top = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@lookup
            missingId = R.id.tv_model_select
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_question
            val tvQuestion = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup

            // A root of any other type fails here with ClassCastException rather than with the
            // missing-view error below.
            val root = view as MotionLayout
            binding = FragmentModelListBinding(
                root,
                fvNativeAd,
                groupInput,
                imgTage,
                recyclerView,
                target,
                title,
                top,
                tvQuestion
            )
            return root
        }
        // Reached only when a lookup above returned null and left the run block early.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun bindViews() {
        binding?.target?.let { else__2.switch__3(it, 50f.dpToPx()) }
        binding?.groupInput?.let { else__2.static__3(it, 102f.dpToPx()) }
        binding?.imgTage?.let { else__2.static__3(it, 8f.dpToPx()) }
        binding?.title?.setContent { showAlarmToolbar(MenuAction(this, 2), MenuAction(this, 3), MenuAction(this, 4)) }

        val listAdapter = ModelListAdapter(
            ModelSelectCallback(this, 0),
            ModelSelectCallback(this, 1)
        )

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.adapter = listAdapter
        }

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        // Each emission replaces the whole list with the event's items, or submits null when the
        // event itself is null.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope) {
            adapter.messageEvents.collect{
                listAdapter.submitList(it?.items)
            }
        }

        binding?.groupInput?.let {
            ViewClickDebounce.setDebouncedClickListener(it) {
                MenuAction(this, 1)()
            }
        }
    }

    override fun onViewReady() {
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }
    }

    // region 模型选择处理

    fun selectModel(model: Int) {
        // Prefetching runs in GlobalScope, so it keeps going after this fragment goes away, and
        // the chat screen starts without waiting for it.
        commonHelper.vibrate()
        val pageLoader = viewModel
        CoroutineLauncher.launch(GlobalScope) {
            pageLoader.prefetchPage(model)
        }
        // Any chat screen already on the stack is asked to finish before the new one starts.
        ActivityStack.finishActivities(ModelTextChatActivity::class.java)

        val context = requireContext()
        // The extras carry the chosen model index, a fixed zero, and the chat model type tag.
        val bundle = bundleOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to model,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ChatType.ChatModel.tag
        )
        Intent(context, ModelTextChatActivity::class.java).run {
            putExtras(bundle)
            context.startActivity(this)
        }
    }

    // endregion

    // region 问题打字效果

    suspend fun typeQuestion() {
        context?.getString(R.string.ask_a_question)?.let { question ->
            for (i in question.indices) {
                binding?.tvQuestion?.text = question.substring(0, i + 1)
                CoroutineDelay.delay(60)
            }
        }
    }



    // endregion

    // region 生命周期管理

    override fun onResume() {
        super.onResume()

        // The branches are tried in order and the first true one wins; each skip branch only
        // evaluates a string. The ad slot is refreshed only when the settings flag is off, the
        // fragment has an activity, the loader is not mid-load, and 15000 ms have passed. For
        // example, a resume 10000 ms after lastAdLoadTime skips the refresh.
        when {
            SettingsStore.readFlag() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            this@ModelListFragment.activity == null -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Reading nativeAdLazy.value here creates the loader on first use.
            nativeAdLazy.value?.adLoader?.isLoading == true -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            System.currentTimeMillis() - lastAdLoadTime < 15000 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The shimmer placeholder fills the container until the ad is shown into it.
                val placeholderAdView = ShimmerNativeAdBinding.inflate(layoutInflater)
                binding?.adContainer?.run {
                    removeAllViews()
                    addView(placeholderAdView.root)
                    placeholderAdView.shimmerLayout.shimmerDrawable.startShimmerAnimation()
                }

                // 根据是否有已加载的广告执行不同逻辑
                if (nativeAdLazy.value?.adLoaded == true) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    nativeAdLazy.value.show(placeholderAdView) { MenuAction(this@ModelListFragment, 5)() }
                } else {
                    nativeAdLazy.value.loadAd { nativeAdLazy.value.show(placeholderAdView) { MenuAction(this@ModelListFragment, 5)() } }
                }
            }
        }

        // 启动UI相关动画协程
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope) {
            // getAndSet returns true only on its first call, so later resumes of the same fragment
            // instance skip the intro sequence.
            if (isFirstResume.getAndSet(false)) {
                CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope) {
                    // The timeline is: input slides in, wait 500 ms, type the question, wait 500
                    // ms, the badge and grid animate, wait 1000 ms, then a shuffle every 3000 ms.
                    binding?.groupInput?.animateIn()
                    CoroutineDelay.delay(500)
                    typeQuestion()
                    CoroutineDelay.delay(500)
                    binding?.imgTage?.animateBadgeAppearance()
                    binding?.recyclerView?.animateIn()
                    CoroutineDelay.delay(1000)
                    binding?.recyclerView?.randomize()

                    // The loop has no exit of its own and stops only when the view lifecycle scope
                    // is cancelled.
                    while (true) {
                        CoroutineDelay.delay(3000)
                        binding?.recyclerView?.randomize()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching swallows any failure during teardown. Reading value also creates the loader
        // here if the fragment never used it.
        runCatching {
            nativeAdLazy.value?.run {
                nativeAd?.destroy()
                listener = null
            }
        }
    }

    // endregion
}
