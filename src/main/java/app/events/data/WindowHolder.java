/*
 * Immutable wrapper around one TimeWindow reference, which may be null.
 */
package app.events.data;

public final class WindowHolder {

    public final TimeWindow window;

    public WindowHolder(TimeWindow window) {
        this.window = window;
    }
}
