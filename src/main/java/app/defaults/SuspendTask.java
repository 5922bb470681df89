package app.defaults;

import app.work.model.LoadPageContinuation;

import kotlin.Unit;

/**
 * Every hook defaults to a no-op, and await completes at once with Unit.
 */
public interface SuspendTask {
    default void start() {}

    default Object await(LoadPageContinuation continuation) {
        return Unit.INSTANCE;
    }

    default void detach() {}
}
