package app.events2;

/**
 * Holder for a single mutable value.
 */
public final class ValueHolder {
  /**
   * Plain field with no synchronization; it starts as null.
   */
  public Object value;
}
