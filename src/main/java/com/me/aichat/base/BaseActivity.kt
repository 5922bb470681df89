/*
 * Base for view-binding activities whose onCreate enables edge-to-edge drawing, shows the subclass
 * binding's root, and sends each insets change to two hooks: the system bars' top inset and the
 * keyboard's bottom inset. It then calls onContentReady, acts on notification extras from the
 * launching intent, and finally calls initViews. The intent extras are read lazily, each at most
 * once.
 */
package com.me.aichat.base

import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import androidx.work.impl.model.else__2
import app.di.scope.ShapeAndCollectionFactory
import logging.Logger2
import app.proxy.StringDecoder
import app.compose.dpToPx
import com.me.aichat.notification.NotificationHelper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Lateinit, so it must be assigned before onCreate reaches the cancel step with a notification
     * id, or access throws.
     */
    lateinit var notificationController: NotificationHelper
    @JvmField var settingsStore: ShapeAndCollectionFactory? = null
    /**
     * Lazy simple class name, so each subclass reports its own, e.g. ChatActivity gives
     * "ChatActivity".
     */
    private val screenName: Lazy<String> = lazy {
        javaClass.simpleName
    }
    private var cornerRadiusPx: Int = dpToPx(24.0f)

    fun getScreenName(): String = screenName.value

    abstract fun getBinding(): ViewBinding

    abstract fun initViews()

    abstract fun onContentReady()

    abstract fun isAdFree(): Boolean

    open fun shouldShowUpButton(): Boolean = false

    open fun onSystemInset(insetPx: Int) {}

    /**
     * Receives the IME bottom inset in pixels on every insets dispatch; the default ignores it.
     */
    open fun onKeyboardHeightChanged(heightPx: Int) {}

    /** Top padding the window-insets listener (app.session.TaskDispatcher) last gave the content. */
    var topInset: Int = 0

    /** The navigation bar is still to be made transparent and measured (done once it has a height). */
    var pendingNavigationBarSetup: Boolean = true

    /** Whether this screen lays out the status-bar height itself ([applyStatusBarHeight]) instead of padding. */
    open fun handlesStatusBarInset(): Boolean = false

    open fun applyStatusBarHeight(heightPx: Int) {}

    /** Whether this screen draws behind a transparent navigation bar ([applyNavigationBarHeight]). */
    open fun drawsBehindNavigationBar(): Boolean = false

    open fun applyNavigationBarHeight(heightPx: Int) {}

    private var edgeToEdge: Boolean = true
    /**
     * getIntExtra returns -1 when the extra is absent, and takeIf turns that into null so nothing
     * is cancelled; a null intent also yields null.
     */
    private val pendingNotificationId: Lazy<Int?> = lazy {
        intent?.getIntExtra(NotificationHelper.EXTRA_NOTIFICATION_ID, -1)?.takeIf { it != -1 }
    }

    private val pendingDeepLink: Lazy<String?> = lazy {
        intent?.getStringExtra(NotificationHelper.EXTRA_DEEP_LINK)
    }

    private val pendingAction: Lazy<String?> = lazy {
        intent?.getStringExtra(NotificationHelper.EXTRA_ACTION)
    }

    /**
     * Final, so subclasses cannot bypass it; a null context goes straight to super.
     */
    final override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            else__2.super__3(newBase)
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // getBinding is called here and again below, so both calls must return the same root for
        // the listener to sit on the shown view.
        setContentView(getBinding().root)

        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { _, insets ->
            onSystemInset(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            onKeyboardHeightChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        onContentReady()

        // Dismisses the notification whose id the launching intent carried.
        pendingNotificationId.value?.let { id ->
            notificationController.getNotificationManager().cancel(id)
        }

        pendingDeepLink.value?.let { link ->
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), link)
            getScreenName()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        pendingAction.value?.let { remoteAction ->
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), remoteAction)
            getScreenName()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Runs last, after content is ready and intent extras are handled.
        initViews()
    }
}
