/*
 * Hosts the chat history screen in Compose and opens the chat the user picks. createContentView
 * inflates the layout and finds its ComposeView. It hands ScreenContent the injected helpers, the
 * shared HistoryViewModel held in logger, and a callback into navigateToChat. History loads when
 * views are bound and is saved on pause, and onResume asks the ad limiter to show if allowed.
 * navigateToChat starts the model or role chat activity and then clears the limiter's pending
 * value.
 */
package com.me.aichat.ui.history

import app.ads.AdFrequencyLimiter
import strings.StringCipher
import databinding.HistoryBinding
import logging.Logger2 as Logger
import app.prefetch.PageLoader
import com.me.aichat.common.ActivityStack
import com.me.aichat.common.ToastHelper as AutoDisappearBridge
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.R
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.chat.RoleTextChatActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    @Inject
    lateinit var replayer: PageLoader

    /**
     * The view model is scoped to the host activity, so every fragment in that activity that uses
     * activityViewModels gets this same instance.
     */
    private val logger by activityViewModels<HistoryViewModel>()

    @Inject
    lateinit var button: AutoDisappearBridge
    @Inject
    lateinit var presenter: AdFrequencyLimiter

    override fun createContentView(): View {
        // The layout is inflated with no parent, and its root must be a LinearLayout or the cast
        // below throws.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_histroy, null, false)
        val composeId = R.id.compose
        // If the compose child is missing, an exception is thrown at once, with the resource name
        // appended to the decrypted message.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, composeId)
            ?: throw NullPointerException(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(composeId)
            )
        val create = HistoryBinding(view as LinearLayout, composeView)
        composeView.setContent {
            ScreenContent(
                expend = button,
                presenter = presenter,
                logger = logger,
                onPause = { id, historyId, chatType ->
                    navigateToChat(this@HistoryFragment, id, historyId, chatType)
                })
        }
        return create.root
    }

    override fun bindViews() {
        // The load runs on the fragment's lifecycleScope, so it is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            logger.loadHistory()
        }
    }

    override fun onPause() {
        super.onPause()
        // The save happens only while the fragment is attached to an activity; it runs in the view
        // lifecycle scope and is cancelled if the view is destroyed first.
        activity?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                logger.saveHistory()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.showIfAllowed()
    }


    companion object {
        @JvmStatic
        fun navigateToChat(
            historyFragment: HistoryFragment,
            id: Int,
            historyId: Int,
            chatType: ChatType?
        ){
            // A null chatType starts nothing but still reaches the clearing of pending and the log
            // call below.
            when (chatType) {
                null -> {
                    historyFragment.logTag()
                    chatType.toString()
                }

                ChatType.ChatModel -> {
                    // finishActivities runs for the target class before the new start, so its
                    // effect comes first. The three extras carry id, historyId and the type's tag
                    // under decrypted keys.
                    ActivityStack.finishActivities(ModelTextChatActivity::class.java)
                    historyFragment.requireActivity().startActivity(
                        Intent(
                            historyFragment.requireActivity(),
                            ModelTextChatActivity::class.java
                        ).apply {
                            putExtras(
                                bundleOf(
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to id,
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to historyId,
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to ChatType.ChatModel.tag
                                )
                            )
                        }
                    )
                }

                ChatType.ChatRole -> {
                    // Only the role branch calls prefetchPage with id before starting its
                    // activity.
                    historyFragment.replayer.prefetchPage(id)
                    ActivityStack.finishActivities(RoleTextChatActivity::class.java)
                    historyFragment.requireActivity().startActivity(
                        Intent(
                            historyFragment.requireActivity(),
                            RoleTextChatActivity::class.java
                        ).apply {
                            putExtras(
                                bundleOf(
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to id,
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to historyId,
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to ChatType.ChatRole.tag
                                )
                            )
                        }
                    )
                }
            }
            // pending is cleared whichever branch ran, and then the id is logged.
            historyFragment.presenter.pending = null
            Logger.boolean(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + id
            )
        }
    }
}
