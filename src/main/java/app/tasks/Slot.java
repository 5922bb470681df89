/*
 * Holds per-slot state for a ForwardingExecutor: a fixed owner, a mutable current state and the
 * last IOException recorded.
 */
package app.tasks;

import app.executor.ForwardingExecutor;

import java.io.IOException;

public final class Slot {

    /**
     * Both shared Priority values use Long.MIN_VALUE + 1 and differ only in their first argument,
     * 2 versus 3.
     */
    public static final Priority PRIORITY_HIGH = new Priority(2, Long.MIN_VALUE + 1);
    public static final Priority PRIORITY_LOW = new Priority(3, Long.MIN_VALUE + 1);

    public final ForwardingExecutor owner;
    public ApplicationCImpl state;
    public IOException failure;

    public Slot(ForwardingExecutor owner) {
        this.owner = owner;
    }
}
