/*
 * Holds a backend name and an extras string as immutable fields; with no equals of its own,
 * instances compare by reference.
 */
package app.events.store;

public final class TransportContext {
    public final String backendName;
    public final String extras;

    public TransportContext(String backendName, String extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}
