/*
 * Each field is read once, when this object first loads, while the two functions reach the given
 * layout on every call.
 */
package androidx.coordinatorlayout.widget

import android.view.ViewGroup

/** Opens CoordinatorLayout's package-private members to app.coordinator, which holds copies of its parts. */
object CoordinatorLayoutAccess {
    @JvmField
    val WIDGET_PACKAGE_NAME: String? = CoordinatorLayout.WIDGET_PACKAGE_NAME

    /**
     * This is the layout's own ThreadLocal object, so anything cached through it is shared with
     * CoordinatorLayout.
     */
    @JvmField
    val sConstructors: ThreadLocal<*> = CoordinatorLayout.sConstructors

    @JvmField
    val CONSTRUCTOR_PARAMS: Array<Class<*>> = CoordinatorLayout.CONSTRUCTOR_PARAMS

    @JvmStatic
    fun hierarchyListener(layout: CoordinatorLayout): ViewGroup.OnHierarchyChangeListener? =
        layout.mOnHierarchyChangeListener

    /**
     * Runs the layout's own child-change pass with the given type.
     */
    @JvmStatic
    fun onChildViewsChanged(layout: CoordinatorLayout, type: Int) = layout.onChildViewsChanged(type)
}
