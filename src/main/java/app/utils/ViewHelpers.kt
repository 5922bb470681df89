package app.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** View-side helpers shared by screens. */
object ViewHelpers {

    /** True when the screen lays out right to left (its views are then mirrored). */
    @JvmStatic
    fun isRtlLayout(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** True when [fragment] is attached and shown. */
    @JvmStatic
    fun isFragmentVisibleToUser(fragment: Fragment): Boolean = fragment.isAdded && fragment.isVisible
}
