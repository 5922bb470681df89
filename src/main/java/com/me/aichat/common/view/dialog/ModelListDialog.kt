/*
 * Full-screen dialog fragment listing chat models in a two-column grid, with dependencies supplied
 * through Hilt's fragment component manager. Attaching wraps the context and injects ChatSession
 * and ToastHelper once. After that, getContext and the layout inflater hand out the wrapped
 * context. While the view lives, the adapter follows the session's generate-status flow, and
 * tapping the empty area or the start view dismisses the dialog.
 */
package com.me.aichat.common.view.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.impl.model.else__2
import alarm.ui.ModelListAdapter
import app.chat.session.ChatSession
import app.proxy.StringDecoder
import app.startup.ComponentHolderImpl
import app.ui.binding.DialogModelListBinding
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import dagger.hilt.android.flags.FragmentGetContextFix
import com.me.aichat.common.ToastHelper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager as ComponentOwner
import kotlinx.coroutines.launch
import dagger.hilt.internal.Preconditions.checkState
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory as createFragmentFactory
import app.compose.dpToPx
import java.util.concurrent.atomic.AtomicBoolean

class ModelListDialog : DialogFragment(), ComponentOwner<Any> {
    @Volatile var componentManager: FragmentComponentManager? = null
    val lock = Any()
    val loading = AtomicBoolean(false)

    var toastHelper: ToastHelper? = null
    lateinit var chatSession: ChatSession
    var contextWrapper: android.content.ContextWrapper? = null
    /**
     * Set before the component lookup, so a second onAttach never injects again.
     */
    var injected: Boolean = false
    var contextFixDisabled: Boolean = false
    var pendingId: Int? = null

    var _binding: DialogModelListBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    /**
     * Older Activity overload: checkState fails when an existing wrapper belongs to a different
     * activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        ensureContextWrapper()
        injectIfNeeded()
    }

    fun ensureContextWrapper() {
        // Built only on the first call, so later attaches reuse this wrapper and the fix flag read
        // at that point.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext(),
                )
        }
    }

    // Pulls the dependencies from the generated component only once.
    fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The generated component is cast to DialogActions and then to ComponentHolderImpl,
            // and any other type throws ClassCastException here.
            val holder = generatedComponent() as DialogActions

            val impl = holder as ComponentHolderImpl
            val component = impl.component

            // Provider results are cast to ChatSession and ToastHelper, so a type mismatch fails
            // at attach time.
            this.chatSession = component.historyStore.get() as ChatSession
            this.toastHelper = component.workerFactory.get() as ToastHelper
        }
    }

    override fun getContext(): Context? {
        // With no base context this returns null, unless the context fix is disabled, in which
        // case the existing or a newly built wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogModelListBinding.inflate(inflater)
        return binding.apply {
            // Both views get 40dp converted to pixels for the current density.
            else__2.switch__3(cvBackground, 40f.dpToPx())
            else__2.static__3(start, 40f.dpToPx())
            _binding = this
        }.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries a Hilt context wrapper, so views inflated through it can
        // reach this fragment's component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this))
    }

    override fun onStart() {
        super.onStart()


        // Sizing is skipped when there is no dialog or window. MATCH_PARENT with a transparent
        // background leaves the layout to draw its own backdrop.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
     

        with(_binding) {
            this?.fvEmpty?.setDebouncedClickListener { dismiss() }
        }
        fun switchModel(id: Int) {
            chatSession.switchModel(id)
        }

        fun checkDownload(id: Int, name: String?) {
            pendingId = id
        }

        val modelAdapter = ModelListAdapter(FragmentCallbackLambda(this, 0), FragmentCallbackLambda(this, 1))

        with(_binding) {
            this?.rvModelList?.apply {
                adapter = modelAdapter
                layoutManager = GridLayoutManager(this@ModelListDialog.context, 2)
            }
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed. A null
        // flow is never collected, and a null emission passes null to submitList.
        viewLifecycleOwner.lifecycleScope.launch {
            chatSession.getGenerateStatus()?.collect {
                modelAdapter.submitList(it?.items)
            }
        }


        with(_binding) {
            this?.start?.setDebouncedClickListener {
                dismiss()
            }
        }
    }

}
