/*
 * Delivers one int value to a target chosen by kind: a fling callback, a list of PageLoaders told
 * ready or not ready, a pager, two other int-taking targets, an inbound stream asked for more
 * messages, or a call requester. Each constructor fixes kind and target, and run switches on kind
 * and casts target to match. A kind paired with the wrong target type therefore fails with
 * ClassCastException only when run executes.
 */
package app.dispatch3;

import callbacks.IntCallback;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.navigation.NavigationBarItemView;
import fling.FlingSource;
import app.host.Checks;
import layout.PageLoader;
import trace.TraceScope;
import trace.Tracer;
import tracking.CallRequester;
import tracking.InboundStream;
import util2.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 fling callback, 1 PageLoader list, 2 pager, 3 zabq, 4 NavigationBarItemView, 5 transport
     * stream, any other number a CallRequester.
     */
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The list is copied, so later changes to the caller's list do not change which loaders get
     * notified.
     */
    public DispatchRunnable(List list, int value, Throwable error) {
        this.kind = 1;
        TimeFormatter.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.value = value;
    }

    /**
     * The caller must pass a target whose type matches the chosen kind.
     */
    public DispatchRunnable(int value, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    public DispatchRunnable(int value, androidx.viewpager2.widget.const__2 pager) {
        this.kind = 2;
        this.value = value;
        this.target = pager;
    }

    @Override
    public final void run() {
        int i = 0;
        ArrayList arrayList;
        int size;
        switch (this.kind) {
            case 0:
                // The callback is read when run executes; if none is set, the value is dropped.
                IntCallback callback = (IntCallback) ((FlingSource) this.target).callback;
                if (callback != null) {
                    callback.onValue(this.value);
                    return;
                }
                return;
            case 1:
                arrayList = (ArrayList) this.target;
                size = arrayList.size();
                int i2 = this.value;
                // Only 1 means ready; any other value, such as 0 or 2, calls onNotReady on every
                // loader.
                if (i2 != 1) {
                    while (i < size) {
                        ((PageLoader) arrayList.get(i)).onNotReady();
                        i++;
                    }
                    return;
                }
                while (i < size) {
                    ((PageLoader) arrayList.get(i)).onReady();
                    i++;
                }
                return;
            case 2:
                ((androidx.viewpager2.widget.const__2) this.target).y(this.value);
                return;
            case 3:
                ((zabq) this.target).goto__3(this.value);
                return;
            case 4:
                int[] iArr = NavigationBarItemView.d;
                ((NavigationBarItemView) this.target).goto__3(this.value);
                return;
            case 5:
                transport.ApplicationCImpl applicationCImpl = (transport.ApplicationCImpl) this.target;
                // The outer try hands any failure, including the argument check below, to
                // handleError, so run never throws for kind 5.
                try {
                    Tracer.begin();
                    TraceScope scope;
                    try {
                        scope = Tracer.scope;
                        scope.getClass();
                        InboundStream stream = applicationCImpl.stream;
                        stream.getClass();
                        // A value of 0 fails this check and is reported through handleError, not
                        // thrown.
                        Checks.checkArgumentMessage(this.value > 0, "numMessages must be > 0");
                        if (!stream.isClosed()) {
                            // The count is widened to long before adding, so 2 pending plus a
                            // value of 3 gives 5 before deliver runs; a closed stream skips both
                            // steps.
                            stream.pendingDeliveries = ((long) this.value) + stream.pendingDeliveries;
                            stream.deliver();
                        }
                    } catch (Throwable th) {
                        // Release the scope before rethrowing.
                        try {
                            Tracer.scope.getClass();
                        } catch (Throwable closeError) {
                            // A failure while releasing is attached as suppressed, so the original
                            // error is the one rethrown.
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    scope.getClass();
                    return;
                } catch (Throwable th) {
                    applicationCImpl.handleError(th);
                    return;
                }
            default:
                ((CallRequester) this.target).call.request(this.value);
                return;
        }
    }
}
