/*
 * Immutable holder for one long value, fixed by the constructor.
 */
package app.state;

public final class Timestamp {
  public final long value;

  public Timestamp(long value) {
    this.value = value;
  }
}
