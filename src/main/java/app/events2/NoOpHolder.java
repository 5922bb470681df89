/*
 * Provides one shared instance of a class with no state or behavior.
 */
package app.events2;

/**
 * Stateless singleton.
 */
public final class NoOpHolder {
  public static final NoOpHolder INSTANCE = new NoOpHolder();
}
