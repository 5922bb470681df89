/*
 * Wraps a single int in an immutable holder, with no range checks.
 */
package app.events.store;

public final class Limit {
    public final int value;

    public Limit(int value) {
        this.value = value;
    }
}
