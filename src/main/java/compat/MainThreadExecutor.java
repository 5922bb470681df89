/*
 * Executor that posts each Runnable to a Handler; the no-argument constructor uses the main looper
 * with mode 2.
 */
package compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler, int i) {
        this.mode = i;
        this.handler = handler;
    }

    public MainThreadExecutor() {
        this.mode = 2;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        // Modes 0 and 1 behave the same way: if post returns false, which Handler does when its
        // looper is quitting, RejectedExecutionException is thrown. Any other mode, such as the
        // default 2, ignores the result of post.
        switch (this.mode) {
            case 0:
                // Calling getClass() throws a NullPointerException for a null runnable before
                // anything is posted.
                runnable.getClass();
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            case 1:
                runnable.getClass();
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
