/*
 * Shows a NotifyInfo as a floating overlay at the top of the screen, and can open the matching
 * chat. Callers go through send or showGuide, which start showFloatingView on the main thread.
 * showFloatingView checks a permission and builds a context in the saved language. It then
 * inflates the horizontal or vertical layout according to the notification's direction and binds
 * the children into an AvatarViewHolder. A launcher block fills that holder, and the resulting
 * view is added to the WindowManager. navigateToChat builds a bundle by chat type and starts
 * LauncherActivity with its parent stack.
 */
package com.me.aichat.notification

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import app.ui.binding.AvatarViewHolder
import binding.StateCardBinding
import com.hjq.permissions.XXPermissions
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.R
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.notify.DirectionType
import com.me.aichat.ui.launcher.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chatparams.NotifyInfo
import app.settings.CacheStore
import java.util.Locale
import kotlin.jvm.internal.Ref

class FloatingWindowHelper(val application: Hilt_MyApplication) {

    /**
     * Computed on the first logTag call and reused after that; it holds the runtime class's simple
     * name.
     */
    private val lazyName = lazy {
        javaClass.simpleName
    }
    /**
     * Lazy, so the system service is fetched when the first window is shown; the same instance
     * serves every addView.
     */
    val windowManager = lazy {
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Inflates and adds a window, so it must run on the main thread; showGuide launches it there.
     * The application parameter is used for the permission check and for inflation, while
     * this.application supplies the configuration and the localized context.
     */
    suspend fun showFloatingView(
        application: Hilt_MyApplication,
        notifyInfo: NotifyInfo,
        showCallBack: () -> Unit,
        dismissCallBack: (Int) -> Unit,
        clickCallBack: () -> Unit,
        afterNotifyContent: String
    ) {
        logTag()
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        // When the permission is not granted it returns before any inflation, so no window appears
        // and none of the callbacks is run.
        if (!XXPermissions.isGranted(
                application,
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            )
        ) {
            logTag()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            return
        }
        // Copies the configuration instead of changing it, so only the new context carries the
        // saved language. The layouts are still inflated from application, so the localized
        // context only reaches the launcher blocks.
        val config = this.application.resources.configuration
        val localizedConfig = Configuration(config)
        localizedConfig.setLocale(Locale(CacheStore.getSavedLanguage()))
        val localizedContext = this.application.createConfigurationContext(localizedConfig)
        // A horizontal direction picks the horizontal layout. The vertical layout is tried only
        // when that gave null and the direction is vertical, so any other direction leaves both
        // null and nothing is added.
        val linearBinding =
                if (notifyInfo.direction == DirectionType.horizontal) viewInflate(
                    application,
                    localizedContext,
                    notifyInfo,
                    showCallBack,
                    clickCallBack,
                    afterNotifyContent
                ) else null
        val verticalBinding =
                if (linearBinding == null && notifyInfo.direction == DirectionType.vertical) verticalViewInflate(
                    application,
                    localizedContext,
                    notifyInfo,
                    showCallBack,
                    clickCallBack,
                    afterNotifyContent,
                ) else null
        val containerView = linearBinding ?: verticalBinding
        if (containerView != null) {
            // Full width and content height. TYPE_APPLICATION_OVERLAY draws over other apps,
            // FLAG_NOT_FOCUSABLE leaves key input with the app below, and FLAG_NOT_TOUCH_MODAL
            // passes touches outside the window through.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT
            )
            // Top gravity with zero x and y offsets pins the window to the top edge.
            params.gravity = Gravity.TOP
            params.x = 0
            params.y = 0

            // Each call inflates a fresh view, so repeated notifications are added as separate
            // windows.
            windowManager.value.addView(containerView, params)
            // Runs right after the view is added, receiving the notification's id; nothing in this
            // method removes the window.
            dismissCallBack.invoke(
                notifyInfo.notifyId,
            )
            logTag()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Returns at once. The work runs in a GlobalScope coroutine on the main thread, so it outlives
     * the caller's scope, and an exception thrown while inflating surfaces in that coroutine, not
     * at this call.
     */
    fun showGuide(
        notifyInfo: NotifyInfo,
        showCallBack: () -> Unit,
        dismissCallBack: (Int) -> Unit,
        clickCallBack: () -> Unit,
        afterNotifyContent: String
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            showFloatingView(
                application,
                notifyInfo,
                showCallBack,
                dismissCallBack,
                clickCallBack,
                afterNotifyContent,
            )
        }
    }

  /**
   * Binds the horizontal layout's children in a fixed order, and the first missing id leads to the
   * throw below. When every child is found, it returns whatever the NotificationLauncher block
   * returns when run on the main thread.
   */
  private suspend fun viewInflate(
        application: Hilt_MyApplication,
        context: Context,
        notifyInfo: NotifyInfo,
        showCallBack: () -> Unit,
        clickCallBack: () -> Unit,
        afterNotifyContent: String
    ): View? {
        // slot shared with the launcher block
        val sharedRef = Ref.ObjectRef<Any>()
        var avatar: ImageView? = null
        var handShadow: ImageView? = null
        var titles: StateCardBinding? = null
        var glowBg: ImageView? = null
        var bgInit: ImageView? = null
        var avatarFg: ImageView? = null
        var cards: StateCardBinding? = null
        var messageContent: TextView? = null
        var closeButton: TextView? = null
        // Inflated with no parent, so the root's layout_* attributes are not applied; the window's
        // size comes from the params used in addView.
        val inflate: View = LayoutInflater.from(application).inflate(
            R.layout.floating_horizontal_layout, null, false
        )
        var missingId: Int? = null
        // do-while(false) runs once. Each break jumps past it to the exception with missingId set,
        // and the return is the only other way out.
        updateNavBtn@ do {
            val bg = ViewBindings.findChildViewById<ImageView>(inflate, R.id.background)
            if (bg == null) {
                missingId = R.id.background
                break@updateNavBtn
            }
            avatar = bg

            val titleInclude = ViewBindings.findChildViewById<View>(inflate, R.id.floating_title)
            if (titleInclude == null) {
                missingId = R.id.floating_title
                break@updateNavBtn
            }
            titles = StateCardBinding.bindTitle(titleInclude)

            glowBg = ViewBindings.findChildViewById(inflate, R.id.img_gradient)
            if (glowBg == null) {
                missingId = R.id.img_gradient
                break@updateNavBtn
            }
            bgInit = ViewBindings.findChildViewById(inflate, R.id.img_main)
            if (bgInit == null) {
                missingId = R.id.img_main
                break@updateNavBtn
            }
            avatarFg = ViewBindings.findChildViewById(inflate, R.id.img_petal)
            if (avatarFg == null) {
                missingId = R.id.img_petal
                break@updateNavBtn
            }
            handShadow = ViewBindings.findChildViewById(inflate, R.id.img_Shadow)
            if (handShadow == null) {
                missingId = R.id.img_Shadow
                break@updateNavBtn
            }
            val startInclude = ViewBindings.findChildViewById<View>(inflate, R.id.include_start_card)
            if (startInclude == null) {
                missingId = R.id.include_start_card
                break@updateNavBtn
            }
            cards = StateCardBinding.bind(startInclude)
            closeButton = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_close)
            if (closeButton == null) {
                missingId = R.id.tv_close
                break@updateNavBtn
            }
            messageContent = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_content)
            if (messageContent == null) {
                missingId = R.id.tv_content
                break@updateNavBtn
            }
            // inflate must be a ConstraintLayout or the cast throws; the !! checks cannot fail
            // here, because every variable was set before this point.
            var ref = AvatarViewHolder(
                root = inflate as ConstraintLayout,
                avatar = avatar!!,
                titles = titles!!,
                glowBg = glowBg!!,
                bgInit = bgInit!!,
                avatarFg = avatarFg!!,
                cards = cards!!,
                closeButton = closeButton!!,
                messageContent = messageContent!!,
            )
            val lazyView = ref
            // withContext runs the launcher block on Dispatchers.Main and suspends until it
            // finishes; the block's result becomes this method's result.
            return withContext(
                Dispatchers.Main,
                NotificationLauncher(
                    sharedRef,
                    lazyView,
                    notifyInfo,
                    context,
                    this,
                    afterNotifyContent,
                    showCallBack,
                    clickCallBack
                )
            )
        } while (false)
        // Example: if img_petal is absent, missingId holds R.id.img_petal, and a name in the form
        // package:id/img_petal is appended to the prefix string.
        throw NullPointerException(
            b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(
                inflate.getResources().getResourceName(missingId!!)
            )
        )
    }

  /**
   * Follows the same pattern as viewInflate, for the vertical layout. This layout also needs
   * cv_main, uses img_close as an ImageView close button and img_main_background, and passes its
   * views to a ViewAnimationLauncher block.
   */
  private suspend fun verticalViewInflate(
        application: Hilt_MyApplication,
        context: Context,
        notifyInfo: NotifyInfo,
        showCallBack: () -> Unit,
        clickCallBack: () -> Unit,
        afterNotifyContent: String
    ): View? {
        // slot shared with the launcher block
        val sharedRef = Ref.ObjectRef<Any>()
        var avatar: ImageView? = null
        var screen: ConstraintLayout? = null
        var titles: StateCardBinding? = null
        var closeButton: ImageView? = null
        var bgInit: ImageView? = null
        var glowBg: ImageView? = null
        var cards: StateCardBinding? = null
        var messageContent: TextView? = null
        val inflate: View = LayoutInflater.from(application).inflate(
            R.layout.floating_layout, null, false
        )
        var missingId: Int? = null
        updateNavBtn@ do {
            val bg = ViewBindings.findChildViewById<ImageView>(inflate, R.id.background)
            if (bg == null) {
                missingId = R.id.background
                break@updateNavBtn
            }
            avatar = bg

            val cvMain = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.cv_main)
            if (cvMain == null) {
                missingId = R.id.cv_main
                break@updateNavBtn
            }
            screen = cvMain

            val titleInclude = ViewBindings.findChildViewById<View>(inflate, R.id.floating_title)
            if (titleInclude == null) {
                missingId = R.id.floating_title
                break@updateNavBtn
            }
            titles = StateCardBinding.bindTitle(titleInclude)

            closeButton = ViewBindings.findChildViewById(inflate, R.id.img_close)
            if (closeButton == null) {
                missingId = R.id.img_close
                break@updateNavBtn
            }
            bgInit = ViewBindings.findChildViewById(inflate, R.id.img_main)
            if (bgInit == null) {
                missingId = R.id.img_main
                break@updateNavBtn
            }
            glowBg = ViewBindings.findChildViewById(inflate, R.id.img_main_background)
            if (glowBg == null) {
                missingId = R.id.img_main_background
                break@updateNavBtn
            }
            val startInclude = ViewBindings.findChildViewById<View>(inflate, R.id.include_start_card)
            if (startInclude == null) {
                missingId = R.id.include_start_card
                break@updateNavBtn
            }
            cards = StateCardBinding.bind(startInclude)
            messageContent = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_content)
            if (messageContent == null) {
                missingId = R.id.tv_content
                break@updateNavBtn
            }
            var ref = AvatarViewHolder(
                root = inflate as ConstraintLayout,
                avatar = avatar!!,
                screen = screen!!,
                titles = titles!!,
                closeButton = closeButton!!,
                bgInit = bgInit!!,
                glowBg = glowBg!!,
                cards = cards!!,
                messageContent = messageContent!!,
            )
            val lazyView = ref
            return withContext(
                Dispatchers.Main,
                ViewAnimationLauncher(
                    sharedRef,
                    lazyView,
                    notifyInfo,
                    context,
                    this,
                    afterNotifyContent,
                    showCallBack,
                    clickCallBack
                )
            )
        } while (false)
        // Reached only after a break, so missingId is set; the message names the first id, in
        // lookup order, that was not found.
        throw NullPointerException(
            b8.for__2.while__3(byteArrayOf(), byteArrayOf()).plus(
                inflate.getResources().getResourceName(missingId!!)
            )
        )
    }


    /**
     * ChatModel sends objectId and a zero. ChatRole sends a single string entry when objectId is
     * 0. Otherwise it sends objectId, contactId and a string, plus one more string only when
     * bundleContact is non-null.
     */
    private fun navigateToChat(
        chatType: ChatType,
        objectId: Int,
        contactId: Int,
        bundleContact: String?
    ) {
        when (chatType) {
            ChatType.ChatModel -> {
                launchActivity(
                    bundleOf(
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to objectId,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to 0,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to
                                b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                    )
                )
            }

            ChatType.ChatRole -> {
                // Example: ChatRole with objectId 0 and contactId 7 gives a one-entry bundle,
                // because contactId and bundleContact are ignored in this branch.
                if (objectId == 0) {
                    launchActivity(
                        bundleOf(
                            b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to
                                    b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                        )
                    )

                } else {
                    launchActivity(
                        bundleOf(
                            b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to objectId,
                            b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to contactId,
                            b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to
                                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                        ).apply {
                            // A null bundleContact adds no key at all, rather than a key with a
                            // null value.
                            bundleContact?.let {
                                putString(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), it)
                            }
                        }
                    )
                }

            }
        }
    }

    /**
     * Every chat launch goes through LauncherActivity, with the bundle as extras and a fixed
     * action.
     */
    private fun launchActivity(bundle: Bundle) {
        val intent = Intent(application, LauncherActivity::class.java).apply {
            putExtras(bundle)
            action = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        }

        // TaskStackBuilder places the declared parent activities beneath the target. When
        // starting, it flags the first intent NEW_TASK and CLEAR_TASK, which a start from the
        // application context needs, and it replaces that task's current activities.
        application.let { context ->
            TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).startActivities()
        }
    }

    /**
     * Returns the class's simple name, computed on the first call and cached.
     */
    fun logTag(): String = lazyName.value

    /** The end of a floating window's image load (the launchers call it when the picture shows or fails). */
    fun onImageLoadFinished() {
        logTag()
    }

    /**
     * Forwards to the private instance method, so code outside the class can reach it through a
     * helper instance.
     */
    companion object {
        /** Opens the chat of the floating window that [helper] showed. */
        @JvmStatic
        fun navigateToChat(helper: FloatingWindowHelper, chatType: ChatType, objectId: Int, contactId: Int, bundleContact: String?) =
            helper.navigateToChat(chatType, objectId, contactId, bundleContact)
    }

    /** Shows [notifyInfo] in the floating window ([showGuide]); no text after the content when [afterNotifyContent] is null. */
    fun send(
        notifyInfo: NotifyInfo,
        showCallBack: () -> Unit,
        dismissCallBack: (Int) -> Unit,
        clickCallBack: () -> Unit,
        afterNotifyContent: String?
    ) = showGuide(notifyInfo, showCallBack, dismissCallBack, clickCallBack, afterNotifyContent ?: "")
}
