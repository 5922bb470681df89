/*
 * Builds a Handler on the given Looper through Handler.createAsync, so its messages are
 * asynchronous.
 */
package compat;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerCompat {

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
