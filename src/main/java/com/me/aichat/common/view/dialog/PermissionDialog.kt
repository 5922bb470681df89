/*
 * Shows a non-cancelable, full-screen dialog with a transparent background and two permission
 * rows. Each row shows a Compose toggle while its permission is missing and a tag image once it is
 * granted. onCreateView checks that every required child view exists and builds
 * PermissionDialogBinding. onViewCreated highlights keywords, sets each row's first state from
 * XXPermissions, wires the row clicks and may request a permission at once depending on
 * viewModel.entryType. Two coroutines copy the view model's accessibility and overlay flows into
 * Compose state, and onDestroy calls the notification service.
 */
package com.me.aichat.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import animation.ToggleSwitch
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.else__2
import bindings.PermissionDialogBinding
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import com.hjq.permissions.XXPermissions
import com.me.aichat.R
import com.me.aichat.notification.NotificationService
import com.me.aichat.ui.main.MainActionHandler
import dagger.hilt.android.AndroidEntryPoint
import app.compose.dpToPx
import app.proxy.StringDecoder.decode as decodeString
import app.proxy.hide as gone
import app.proxy.show as visible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.utils.ViewHelpers
import app.settings.CacheStore
import app.cache.ComposeHelpers.lastUpdateTime

/**
 * Hilt injects notificationHelper, and viewModels() scopes viewModel to this fragment.
 */
@AndroidEntryPoint
class PermissionDialog : DialogFragment() {
    
    internal val viewModel: PermissionsStateViewModel by viewModels()
    /**
     * Set only after every child lookup in onCreateView succeeds; later code uses safe calls, so
     * it does nothing while this is null.
     */
    private var binding: PermissionDialogBinding? = null

    @Inject
    lateinit var notificationHelper: NotificationService

    /**
     * A lateinit property: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModelOwner: MainActionHandler
    /**
     * Compose state read inside switch1's content, so writes from the accessibility collector
     * recompose that toggle.
     */
    private val _accessibilityState = mutableStateOf(false)
    /**
     * Same role as _accessibilityState, but for switch2 and the overlay flow.
     */
    private val _overlayState = mutableStateOf(false)
    
    /**
     * JvmName gives the generated getter a different JVM name, so it does not clash with
     * Fragment's own getTag().
     */
    @get:JvmName("dialogTag")
    private val tag: String by lazy {
        PermissionDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps no longer dismiss the dialog, so in this class it closes
        // only through imgClose's handler.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.dialog_permission, null, false)
        // 逐一查找必需的子 View，缺少時以該 View 的資源名稱拋出異常
        var id = R.id.assist_line
        // A labelled do-while(false) gives one failure exit: any missing view breaks to the throw
        // below, and success returns from inside the block. id is reassigned before each lookup,
        // so after a break it names the view that was missing.
        bind@ do {
            val assistLine = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
            id = R.id.img_background_1
            // img_background_1 and tv_connect must exist, but they are not passed to the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.img_background_2
            val imgBackground2 = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.img_background_chara
            val imgBackgroundChara = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.img_close
            val imgClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.img_tag_1
            val imgTag1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.img_tag_2
            val imgTag2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.ll_permission_1
            val llPermission1 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = R.id.ll_permission_2
            val llPermission2 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = R.id.switch_1
            val switch1 = ViewBindings.findChildViewById<ComposeView>(view, id) ?: break@bind
            id = R.id.switch_2
            val switch2 = ViewBindings.findChildViewById<ComposeView>(view, id) ?: break@bind
            id = R.id.tv_connect
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.tv_explain
            val tvExplain = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind

            // The cast requires the inflated root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            val binding = PermissionDialogBinding(
                view as ConstraintLayout,
                assistLine,
                imgBackground2,
                imgBackgroundChara,
                imgClose,
                imgTag1,
                imgTag2,
                llPermission1,
                llPermission2,
                switch1,
                switch2,
                tvExplain
            )
            binding.run {
                listOf(llPermission1, llPermission2).forEach {
                    else__2.static__3(it, dpToPx(10f))
                }

                // Both tags start hidden; onViewCreated and the flow collectors decide when to
                // show them.
                listOf(imgTag1, imgTag2).forEach {
                    it.gone()
                }

                // In right-to-left layouts, a -180 degree Y rotation mirrors the assist line, both
                // tags and the character image.
                if (ViewHelpers.isRtlLayout(assistLine.context)) {
                    assistLine.rotationY = -180f
                    listOf(imgTag1, imgTag2, imgBackgroundChara).forEach {
                        it.rotationY = -180f
                    }

                }
                // Reading _accessibilityState.value inside setContent subscribes this composition,
                // so a later change redraws the toggle.
                switch1.setContent {
                    // Permission switch 1 觀察
                    ToggleSwitch(
                        _accessibilityState.value, 0.dp, 0.dp, 0.dp, Color.Transparent, Color.Transparent,
                        Color(0xFFDAE4FF), true, Modifier
                    )
                }

                switch2.setContent {
                    // Permission switch 2 觀察
                    ToggleSwitch(
                        _overlayState.value, 0.dp, 0.dp, 0.dp, Color.Transparent, Color.Transparent,
                        Color(0xFFDAE4FF), true, Modifier
                    )
                }

                // The listener is debounced, so rapid taps cause a single dismissal. Allowing
                // state loss lets it dismiss even after the host has saved its state.
                imgClose.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                }
            }

            this.binding = binding
            return binding.root
        } while (false)
        // Reached only by a break. The resource name of the missing id is appended to the decoded
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super on every destroy, however the dialog was closed.
        notificationHelper.notifyIfPermitted()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Done in onStart because the dialog window exists by then. MATCH_PARENT plus a
            // transparent background lets the layout's own drawing fill the window.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.apply {
            val keywordA = getString(R.string.appear_on_top)
            val keywordB = getString(R.string.app_notification)
            binding?.apply {
                // 將說明文字中的關鍵字上色
                val text = tvExplain.text.toString()
                val spannable = SpannableString(text)
                listOf(
                    keywordA to getColor(R.color.highlight_2),
                    keywordB to getColor(R.color.highlight_2)
                ).forEach { (word, color) ->
                    Regex(Regex.escape(word)).findAll(text).forEach { result ->
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            result.range.first,
                            result.range.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                tvExplain.text = spannable
            }

            // Permission switch 1 初始化
            if(XXPermissions.isGranted(this, decodeString(byteArrayOf(), byteArrayOf()))){
                // If the permission is granted, the tag is shown and the switch hidden; otherwise
                // the reverse.
                binding?.imgTag1?.visible()
                binding?.switch1?.gone()
            }else {
                binding?.imgTag1?.gone()
                binding?.switch1?.visible()
            }
            // Permission switch 2 初始化
            if(XXPermissions.isGranted(this, decodeString(byteArrayOf(), byteArrayOf()))){
                binding?.imgTag2?.visible()
                binding?.switch2?.gone()
            }else {
                binding?.imgTag2?.gone()
                binding?.switch2?.visible()
            }

            // 取得權限狀態
            viewModel.viewModelScope.launch {
                // Runs in the view model's scope rather than the fragment's, so destroying the
                // view does not cancel it.
                viewModel.updatePermissionStates()
            }

            // Permission switch 1 事件
            if(!XXPermissions.isGranted(this, decodeString(byteArrayOf(), byteArrayOf()))) {
                // The click handler is attached only if the permission was missing when the view
                // was created. A row granted later keeps its listener.
                binding?.llPermission1?.setDebouncedClickListener {
                    requestPermissions(this)
                }
            }

            if(!XXPermissions.isGranted(this, decodeString(byteArrayOf(), byteArrayOf()))) {
                binding?.llPermission2?.setDebouncedClickListener {
                    requestBackgroundPermissions(this)
                }
            }

            // 初始檢查 - 依進入方式請求對應的權限
            if (viewModel.entryType == decodeString(byteArrayOf(), byteArrayOf())) {
                // entryType is compared with two decoded values. A match requests that row's
                // permission right away; no match requests nothing.
                requestPermissions(this)
            } else if (viewModel.entryType == decodeString(byteArrayOf(), byteArrayOf())) {
                requestBackgroundPermissions(this)
            }

            // 觀察權限狀態，授權後切換為已授權的樣式
            lifecycleScope.launch {
                // Two child coroutines collect both flows at the same time under lifecycleScope.
                // collectLatest cancels unfinished handling when a newer value arrives.
                launch {
                    viewModel.accessibilityStateFlow.collectLatest { granted ->
                        _accessibilityState.value = granted
                        // A false value only updates the toggle state; it does not hide a tag that
                        // is already shown.
                        if (granted) {
                            binding?.imgTag1?.visible()
                            binding?.switch1?.gone()
                        }
                    }
                }
                
                launch {
                    viewModel.overlayStateFlow.collectLatest { granted ->
                        _overlayState.value = granted
                        if (granted) {
                            binding?.imgTag2?.visible()
                            binding?.switch2?.gone()
                        }
                    }
                }
            }
        }
    }

    internal fun requestPermissions(context: Context) {

        // Set to 1 on every call, before any branch runs.
        viewModel.requestFrom = 1
        val deniedPermissions = XXPermissions.getDenied(context, decodeString(byteArrayOf(), byteArrayOf()))
        val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(requireActivity(), decodeString(byteArrayOf(), byteArrayOf()))

        Log.d(tag, decodeString(byteArrayOf(), byteArrayOf()) + deniedPermissions)
        Log.d(tag, decodeString(byteArrayOf(), byteArrayOf()))

        // A permission that is denied and marked do-not-ask-again cannot bring up the system
        // prompt. When privacy is also accepted, the code records lastUpdateTime, clears
        // isPermissionGranted, opens the permission settings page and returns without requesting.
        if (deniedPermissions.contains(decodeString(byteArrayOf(), byteArrayOf())) && doNotAskAgain && CacheStore.isPrivacyAccepted()){
            Log.d(tag, decodeString(byteArrayOf(), byteArrayOf()))
            lastUpdateTime = System.currentTimeMillis()
            viewModel.isPermissionGranted = false
            XXPermissions.startPermissionActivity(requireActivity(), *arrayOf<String>())
            return
        }
        if (!XXPermissions.isGranted(context, decodeString(byteArrayOf(), byteArrayOf()))) {
            // Set true before the request, then overwritten with allGranted when the callback
            // returns.
            viewModel.isPermissionGranted = true
            XXPermissions.with(this)
                .permission(decodeString(byteArrayOf(), byteArrayOf()))
                .request { _, allGranted ->
                    viewModel.isPermissionGranted = allGranted
                }
        }
    }

    private fun requestBackgroundPermissions(context: Context) {
        // Acts only when the permission is missing. Reading viewLifecycleOwner before onCreateView
        // or after onDestroyView throws IllegalStateException, and the launch is cancelled when
        // the view is destroyed.
        if (!XXPermissions.isGranted(context, decodeString(byteArrayOf(), byteArrayOf()))) {
            // 協程綁定 viewLifecycleOwner，View 銷毀時自動取消
            viewLifecycleOwner.lifecycleScope.launch {
                XXPermissions.startPermissionActivity(context, decodeString(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
