/*
 * Inflates activity_empty_web from the LayoutInflater given as its one argument and wraps the root
 * ConstraintLayout and the web WebView in an ActivityEmptyWebBinding. As an arity-one
 * FunctionReferenceImpl that also implements Function1, it can be passed as a function value.
 */
package app.web

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.input.ViewFinder
import app.proxy.StringDecoder
import app.ui.binding.ActivityEmptyWebBinding
import com.me.aichat.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

object EmptyWebBindingInflater : FunctionReferenceImpl(
    1,
    ActivityEmptyWebBinding::class.java,
    StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    ),
    StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    ), 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val inflater = p1 as LayoutInflater
        // The layout is inflated with no parent and not attached, and its root must be a
        // ConstraintLayout or the next cast throws.
        val root: View = inflater.inflate(R.layout.activity_empty_web, null, false)
        val root2 = root as ConstraintLayout
        val web = R.id.web
        val view1 = ViewFinder.findView(root, web) as WebView?
        if (view1 == null) {
            // For a missing view, the thrown message ends with that view's resource name.
            val resourceId = root.getResources().getResourceName(web)
            throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + resourceId
            )
        } else {
            return ActivityEmptyWebBinding(root2, view1)
        }
    }
}
