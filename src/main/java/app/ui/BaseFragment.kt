/*
 * Base fragment whose screenName is the runtime class's simple name, computed lazily. onCreateView
 * is final and returns createContentView(); onViewCreated then calls onViewReady and bindViews,
 * which by default runs initView. Each of the other lifecycle overrides calls super, reads
 * screenName and calls StringDecoder.decode with two empty arrays, discarding both results.
 * onSaveInstanceState, onStart and onStop are final too, so subclasses cannot add work to them.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.volatile__2
import app.proxy.StringDecoder

abstract class BaseFragment : volatile__2() {
    /**
     * Computed on first read and then cached. this::class is the concrete subclass, so the name is
     * the subclass's, not BaseFragment.
     */
    val screenNameLazy: Lazy<String> =
        lazy { this::class.java.simpleName }

    val screenName: String
        get() = screenNameLazy.value

    /** The tag of this screen's log lines: its [screenName]. */
    fun logTag(): String = screenName

    /**
     * Subclasses supply their view only through createContentView; the inflater, container and
     * saved state are not passed on.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return createContentView()
    }

    open fun onViewReady() = Unit

    abstract fun createContentView(): View

    /** Sets up the views once they exist; a fragment overrides this or [bindViews]. */
    open fun initView() = Unit
    /**
     * An override of bindViews that doesn't call super skips initView.
     */
    open fun bindViews() = initView()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // onViewReady runs before bindViews, so whatever it sets up is in place when the views are
        // bound.
        onViewReady()
        bindViews()
    }

    final override fun onStart() {
        super.onStart()
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onResume() {
        super.onResume()
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onPause() {
        super.onPause()
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    final override fun onStop() {
        super.onStop()
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
