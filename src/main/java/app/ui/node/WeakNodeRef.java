/*
 * WeakReference subclass that adds nothing, so the referent can still be garbage-collected.
 */
package app.ui.node;

import java.lang.ref.WeakReference;

public final class WeakNodeRef extends WeakReference {
    public WeakNodeRef(final Object o) {
        super(o);
    }
}
