/*
 * An empty final class that exposes one shared instance through INSTANCE.
 */
package core;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
