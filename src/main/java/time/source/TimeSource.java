package time.source;

/**
 * Callers read time only through this interface, so any implementation can be swapped in.
 */
public interface TimeSource {

  /**
   * Returns the current reading of this time source.
   */
  long now();
}
