/*
 * Marks a store type as closeable, adding nothing beyond the close method of Closeable.
 */
package app.events.store;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
}
