/*
 * Optional start, suspendable await and detach hooks; by default none of them act, and await
 * returns Unit without suspending.
 */
package app.defaults;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface SuspendTask {
    default void start() {}

    default Object await(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void detach() {}
}
