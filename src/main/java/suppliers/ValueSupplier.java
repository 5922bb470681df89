package suppliers;

/**
 * Single-method interface whose get returns an Object on each call.
 */
public interface ValueSupplier {
    Object get();
}
