/*
 * Holds a set of listeners and checks, in assertMainThreadIdle, that the caller is on the main
 * thread and that the set is empty, throwing otherwise.
 */
package app.di.scope;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import slots.KeyCodes;

import app.cache.ComposeHelpers;

public final class MainThreadCallbackSet {

    public final HashSet listeners = new HashSet();

    public final void assertMainThreadIdle() {
        // The main thread is resolved once and cached in the shared ComposeHelpers field, so later
        // calls only compare references.
        if (ComposeHelpers.mainThread == null) {
            ComposeHelpers.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ComposeHelpers.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.listeners.iterator();
        // Any listener left in the set fails the check; the thrown error is built from the
        // iterator.
        if (iterator.hasNext()) {
            throw KeyCodes.toError(iterator);
        }
    }
}
