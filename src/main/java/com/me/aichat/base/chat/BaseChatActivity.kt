/*
 * Gives chat screens a shared lifecycle, in which subclasses supply the Compose content, view
 * setup, a task dispatcher and whether login is required. onContentReady renders ScreenContent and
 * runs setupViews. It then clears InputMethodManager view references tied to this window and
 * registers a global-layout listener for keyboard height, which onDestroy later removes through
 * its view tag. Back presses go through handleBackPressed, guarded by the closing flag. The paused
 * flag, set in onPause and cleared in onResume, keeps a late ad callback from calling onChatReady.
 */
package com.me.aichat.base.chat

import app.ads.AdFrequencyLimiter
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.settings.CacheStore
import com.me.aichat.common.LayoutListener
import app.ui.binding.ActivityBaseChatBinding
import app.session.TaskDispatcher
import app.helper.ChatActivityHelper
import host.HostUtils
import keyboard.KeyboardHelper
import kotlinx.coroutines.launch
import observer.ResumeObserver
import app.chat2.RoleChatRepository
import app.proxy.StringDecoder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

abstract class BaseChatActivity : Hilt_BaseChatActivity() {
    @get:JvmSynthetic // only BaseActivity's getBinding() is seen from Java
    abstract val binding: ActivityBaseChatBinding

    @Inject
    lateinit var roleChatRepository: RoleChatRepository

    @Inject
    lateinit var event: AdFrequencyLimiter

    @Inject
    lateinit var resumeObserver: ResumeObserver

    @Inject
    lateinit var keyboardHelper: KeyboardHelper

    /**
     * Set by the first handleBackPressed call and never reset here, so getAndSet makes later back
     * presses return early instead of running openLoginScreen and finish again.
     */
    val closing = AtomicBoolean(false)
    /**
     * Built on first access; removeLayoutListener reads it so it exists by teardown.
     */
    val chatActivityHelper by lazy { ChatActivityHelper(this) }

    /**
     * True from onPause until the next onResume; the resume ad callback reads it.
     */
    var paused: Boolean = false

    open fun onChatReady() {}
    override fun initViews() {}
    open fun onChatUpdated() {}
    open fun onChatExit() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Applies only the bottom inset, as padding on the root view, so content stays above it; the
     * other three sides are set to zero.
     */
    override fun onSystemInset(bottom: Int) {
        binding.rootView.setPadding(0, 0, 0, bottom)
    }

    override fun onContentReady() {
        binding.composeView.setContent {
            ScreenContent()
        }
        setupViews()

        // Drop InputMethodManager references to views of this window so it can't leak
        val leakWindow = window
        val manager = keyboardHelper.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                as InputMethodManager
        val fieldNames = arrayOf<String>()
        for (i in 0 until 4) {
            val fieldName = fieldNames[i]
            try {
                val field = InputMethodManager::class.java.getDeclaredField(fieldName)
                if (!field.isAccessible) {
                    field.isAccessible = true
                }
                // A field is cleared only when it holds a View whose root is this window's decor
                // root. Non-View values, views of other windows and reflection errors, which the
                // catch swallows, leave the field as it was.
                val view = field.get(manager) as? View
                if (view != null && view.rootView == leakWindow.decorView.rootView) {
                    field.set(manager, null)
                }
            } catch (e: Throwable) {
            }
        }

        val dispatcher = createTaskDispatcher()
        val layoutWindow = window
        // Clear FLAG_LAYOUT_NO_LIMITS so layout changes reflect the keyboard
        if ((layoutWindow.attributes.flags and 0x200) != 0) {
            layoutWindow.clearFlags(512)
        }
        val content = layoutWindow.findViewById<FrameLayout>(android.R.id.content)
        // The listener starts from the content height measured now, held in a one-element array.
        val heights = intArrayOf(keyboardHelper.contentHeight(layoutWindow))
        val listener = LayoutListener(keyboardHelper, layoutWindow, heights, dispatcher)
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Kept under tag -8 so it can be removed later
        content.setTag(-8, listener)
    }

    abstract fun needsLogin(): Boolean

    abstract fun setupViews()

    abstract fun createTaskDispatcher(): TaskDispatcher

    @Composable
    abstract fun ScreenContent()

    override fun onDestroy() {
        super.onDestroy()
        removeLayoutListener()
    }

    /**
     * Final so subclasses can't bypass the back handling. Key code 4 is KeyEvent.KEYCODE_BACK,
     * which is consumed and routed to handleBackPressed; every other key goes to super.
     */
    override final fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == 4) {
            handleBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // The observer gets only a WeakReference to the activity. The callback checks paused, so
        // onChatReady is skipped if the screen was paused before the ad step finished.
        resumeObserver.showAd(WeakReference(this)) {
            if (!paused) {
                onChatReady()
            }
        }
        // Passes the limiter's canShowToday result into the host setup on each resume.
        HostUtils.setup(this, event.canShowToday())
    }

    fun hideKeyboard() {
        // Nothing happens without a window. With no focused view, a tagged view is looked up in
        // the decor view; if none exists, a zero-sized EditText with that tag is added at index 0
        // and focused, and its window token is used to hide the keyboard.
        window?.let { w ->
            (w.currentFocus ?: w.decorView.run {
                (findViewWithTag<View>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ?: EditText(w.context).apply {
                        tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        (this@run as ViewGroup).addView(this, 0, 0)
                    }).also { it.requestFocus() }
            })!!.let { f ->
                (keyboardHelper.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        as InputMethodManager)
                    .hideSoftInputFromWindow(f.windowToken, 0)
            }
        }
    }

    fun openLoginScreen() {
        // An installTime of -1 returns at once, so onChatExit isn't called either.
        if (CacheStore.installTime == -1L) {
            return
        }
        onChatExit()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        lifecycleScope.launch {
        }
    }

    open fun removeLayoutListener() {
        // Reads back the listener stored under tag -8 in onContentReady, removes it and clears the
        // tag, so a second call finds nothing to remove.
        window.findViewById<View>(android.R.id.content)
            ?.let { content ->
                (content.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener)
                    ?.let { listener ->
                        content.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                        content.setTag(-8, null)
                    }
            }
        // Creates the helper if it does not exist yet
        chatActivityHelper
        // Clears the limiter's pending value on every call, even when no listener was found.
        event.pending = null
    }

    fun handleBackPressed() {
        if (closing.getAndSet(true)) return
        // With login required, openLoginScreen and finish run only inside requestShow's callback;
        // otherwise they run immediately.
        if (needsLogin()) {
            event.requestShow(WeakReference(this)) {
                openLoginScreen()
                finish()
            }
        } else {
            openLoginScreen()
            finish()
        }
    }

}
