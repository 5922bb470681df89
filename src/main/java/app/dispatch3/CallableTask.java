/*
 * Builds a PageLoader through ApplicationCImpl.load from a payload, a context and an int. The mode
 * set at construction decides whether name is taken as a single ItemDiffCallback or as a whole
 * list.
 */
package app.dispatch3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int mode;
    public final String payload;
    public final Context context;
    public final Object name;
    public final int value;

    public CallableTask(String payload, Context context, Object obj, int value, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.context = context;
        this.name = obj;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            // Mode 0 wraps the single item in a one-element unmodifiable list; a null name throws
            // NullPointerException from requireNonNull, and nothing here catches it.
            case 0:
                ArrayList list = new ArrayList<>(1);
                list.add(Objects.requireNonNull((ItemDiffCallback) this.name));
                return ApplicationCImpl.load(this.payload, this.context, Collections.unmodifiableList(list), this.value);
            default:
                PageLoader pageLoader;
                // Any other mode casts name straight to a List; any Throwable from the cast or the
                // load becomes a PageLoader with code -3 instead of propagating.
                try {
                    pageLoader = ApplicationCImpl.load(this.payload, this.context, (List) this.name, this.value);
                    return pageLoader;
                } catch (Throwable e) {
                    pageLoader = new PageLoader(-3);
                    return pageLoader;
                }
        }
    }
}
