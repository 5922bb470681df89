package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * An activity's view binding, inflated on first use (also imported as `app.ui.viewBinding` and
 * `bindingutil.viewBinding`): `by viewBinding(XBinding::inflate, setContent)`.
 */
object ViewBindingDelegates {
    /** Inflates [inflate] with [activity]'s inflater on first read; [setContent] makes it the activity's content. */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(
        activity: Activity,
        inflate: (LayoutInflater) -> T,
        setContent: Boolean,
    ): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        inflate(activity.layoutInflater).also { if (setContent) activity.setContentView(it.root) }
    }
}

/** [ViewBindingDelegates.viewBinding] for this activity. */
fun <T : ViewBinding> Activity.viewBinding(inflate: (LayoutInflater) -> T, setContent: Boolean): Lazy<T> =
    ViewBindingDelegates.viewBinding(this, inflate, setContent)
